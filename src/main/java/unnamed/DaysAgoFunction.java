/*
 * Function that subtracts an Integer count of days from the LocalDate fixed at construction: input
 * 0 returns that date, input 3 the date three days earlier, and a negative count moves forward.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

final class DaysAgoFunction implements Function {
  private final LocalDate date;

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    LocalDate date = this.date;
    return date.minusDays(((Integer) obj).longValue());
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }

  public DaysAgoFunction(LocalDate date) {
    this.date = date;
  }
}
