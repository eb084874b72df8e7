package unnamed;

import java.time.Period;
import java.util.function.Consumer;

/** Sets a COVID coverage feature's stabilization period, in days, from its flag. */
final class CovidCoverageFlagConsumer implements Consumer {
  private final ExposureFeature feature;

  CovidCoverageFlagConsumer(ExposureFeature feature) {
    this.feature = feature;
  }

  @Override
  public void accept(Object value) {
    feature.stabilityPeriod = Period.ofDays(((Long) value).intValue());
  }
}
