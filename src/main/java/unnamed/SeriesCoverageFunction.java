package unnamed;

import java.time.Duration;
import java.util.function.Function;

/** The time a window's records cover: one granularity step of the whole series per record. */
final class SeriesCoverageFunction implements Function {
  private final TimeSeries series;

  SeriesCoverageFunction(TimeSeries series) {
    this.series = series;
  }

  @Override
  public Object apply(Object window) {
    return series.timeGranularity.multipliedBy(((TimeSeries) window).records.size());
  }
}
