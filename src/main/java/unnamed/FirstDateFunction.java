package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

/** Reads the first date of a QueryId, written as eight digits (yyyyMMdd). */
final class FirstDateFunction implements Function {
  static final Function INSTANCE = new FirstDateFunction();

  private FirstDateFunction() {}

  @Override
  public final Object apply(Object digits) {
    return LocalDate.parse((String) digits, DateTimeFormatter.BASIC_ISO_DATE);
  }
}
