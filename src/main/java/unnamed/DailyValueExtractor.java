package unnamed;

import java.util.function.BiFunction;

/**
 * Merges the weather stats of one data type that two places have on the same day into their mean.
 */
final class DailyValueExtractor implements BiFunction {
  static final BiFunction INSTANCE = new DailyValueExtractor();

  private DailyValueExtractor() {}

  @Override
  public final Object apply(Object first, Object second) {
    SignalValueBuilder builder = WeatherStats.DEFAULT_INSTANCE.newBuilder();
    ((WeatherStats) builder.message).value = (((WeatherStats) first).value + ((WeatherStats) second).value) / 2;
    return builder.build();
  }
}
