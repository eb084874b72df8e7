/*
 * For one day's entry, whose value maps activity types to durations, returns the total hours for
 * this function's activity types as a float.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Function;

import java.util.List;
import java.util.Map;

final class DurationHoursFunction implements Function {
  private final ImmutableList activityTypes;

  @Override
  public final Object apply(Object obj) {
    List activityTypes = this.activityTypes;
    Map.Entry entry = (Map.Entry) obj;
    Logger logger = ActivitySignalDetailViewModel.logger;
    Duration duration = Duration.ZERO;
    int size = activityTypes.size();
    for (int i = 0; i < size; i++) {
      ActivityType activityType = (ActivityType) activityTypes.get(i);
      // A type with no duration that day adds nothing. If none of the types are present, the
      // result is 0.0.
      Duration duration2 = (Duration) ((ImmutableMap) entry.getValue()).get(activityType);
      if (duration2 != null) {
        duration = duration.plus(duration2);
      }
    }
    // For example, 30 minutes of WALKING plus 60 of ON_FOOT is 5,400,000 ms, which gives 1.5
    // hours.
    double millis = duration.toMillis();
    // Milliseconds to hours.
    return (float) (millis * 2.7777777777777776e-07);
  }

  public DurationHoursFunction(ImmutableList activityTypes) {
    this.activityTypes = activityTypes;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
