package unnamed;

import java.util.Optional;
import java.util.function.IntFunction;

/** Normal day, simple off-set logic. */
final class SecondDayHourFunction implements IntFunction {
  private final Optional<Float> startHour;
  private final Optional<Float> endHour;

  @Override
  public Object apply(int value) {
    // Both values must be present. With startHour 7.5 and endHour 8.0, hour 5 gives 21.0 (5 - 8 +
    // 24) and hour 10 gives 2.5.
    return (float) value <= startHour.get()
        ? (float) value - endHour.get() + 24.0f
        : (float) value - startHour.get();
  }

  public SecondDayHourFunction(Optional<Float> startHour, Optional<Float> endHour) {
    this.startHour = startHour;
    this.endHour = endHour;
  }
}
