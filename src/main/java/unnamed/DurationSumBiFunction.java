/*
 * Adds two Durations. ActivityBreakdownCallable passes this function to bucketByPeriod as the
 * merge function.
 */
package unnamed;

import java.time.Duration;
import java.util.function.BiFunction;
import java.util.function.Function;

final class DurationSumBiFunction implements BiFunction {
  static final BiFunction INSTANCE = new DurationSumBiFunction();

  private DurationSumBiFunction() {
  }

  public final BiFunction andThen(Function function) {
    return BiFunction.super.andThen(function);
  }

  @Override
  public final Object apply(Object first, Object second) {
    // Duration.plus throws ArithmeticException if the sum overflows.
    return ((Duration) first).plus((Duration) second);
  }
}
