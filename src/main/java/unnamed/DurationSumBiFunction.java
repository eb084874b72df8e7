package unnamed;

import j$.time.Duration;
import j$.util.function.BiFunction;
import j$.util.function.BiFunction$$CC;
import j$.util.function.Function;

final class DurationSumBiFunction implements BiFunction {
  static final BiFunction INSTANCE = new DurationSumBiFunction();

  private DurationSumBiFunction() {
  }

  public final BiFunction andThen(Function function) {
    return BiFunction$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object first, Object second) {
    // Duration.plus throws ArithmeticException on overflow; null arguments throw too.
    return ((Duration) first).plus((Duration) second);
  }
}
