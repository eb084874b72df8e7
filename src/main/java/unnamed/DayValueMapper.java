/*
 * Turns a map entry of a date key and a Float value into a ChartEntry. The x is the whole number
 * of days from startDate, and the y is the value.
 */
package unnamed;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.util.function.Function;

import java.util.Map;

public final class DayValueMapper implements Function {
  private final LocalDate startDate;

  @Override
  public final Object apply(Object entry) {
    LocalDate localDate = this.startDate;
    Map.Entry entry2 = (Map.Entry) entry;
    // If startDate is D, an entry for D plus 3 days with value 1.5 becomes (3.0, 1.5). Keys before
    // startDate give a negative x, and a null value throws when unboxed.
    return new ChartEntry((float) ChronoUnit.DAYS.between(localDate, (Temporal) entry2.getKey()), ((Float) entry2.getValue()).floatValue());
  }

  public DayValueMapper(LocalDate localDate) {
    this.startDate = localDate;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
