package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

/** Reads the last date of a QueryId, written as eight digits (yyyyMMdd). */
final class LastDateFunction implements Function {
  static final Function INSTANCE = new LastDateFunction();

  private LastDateFunction() {}

  @Override
  public final Object apply(Object digits) {
    return LocalDate.parse((String) digits, DateTimeFormatter.BASIC_ISO_DATE);
  }
}
