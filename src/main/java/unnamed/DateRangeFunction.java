package unnamed;

import java.time.LocalDate;
import java.util.Optional;
import java.util.function.Function;

/**
 * Makes the closed date range of a QueryId from its first date; without a last date the range is
 * that single day, as QueryId.format writes a single-day range.
 */
final class DateRangeFunction implements Function {
  private final Optional lastDate;

  DateRangeFunction(Optional lastDate) {
    this.lastDate = lastDate;
  }

  @Override
  public final Object apply(Object firstDate) {
    return DateRange.closed((LocalDate) firstDate, (LocalDate) lastDate.orElse(firstDate));
  }
}
