package unnamed;

import java.util.Optional;
import java.util.function.IntFunction;

/** Used when the previous day has no data: -1 for hours up to the threshold. */
final class FirstDayHourFunction implements IntFunction {
  private final Optional<Float> threshold;

  @Override
  public Object apply(int value) {
    // The threshold must be present, or get throws. For a threshold of 7.5, hour 7 gives -1 and
    // hour 10 gives 2.5.
    return (float) value <= threshold.get() ? -1.0f : (float) value - threshold.get();
  }

  public FirstDayHourFunction(Optional<Float> threshold) {
    this.threshold = threshold;
  }
}
