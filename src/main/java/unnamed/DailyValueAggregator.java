package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * The population density of a day's places: the mean of the county densities of the day's
 * records that have population stats, or -1 when none has.
 */
final class DailyValueAggregator implements Function {
  static final Function INSTANCE = new DailyValueAggregator();

  private DailyValueAggregator() {}

  @Override
  public final Object apply(Object obj) {
    return (float) ((TimeSeries) obj).records.stream().map(record -> ((TimedRecord) record).value)
        .filter(value -> ((Optional) value).isPresent()).map(value -> ((Optional) value).get())
        .mapToDouble(DoubleValueExtractor.INSTANCE).average().orElse(-1.0);
  }
}
