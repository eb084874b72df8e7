package unnamed;

import java.time.Period;
import java.util.function.Consumer;

/** Sets an ILI coverage feature's stabilization period, in days, from its flag. */
final class IliCoverageFlagConsumer implements Consumer {
  private final ExposureFeature feature;

  IliCoverageFlagConsumer(ExposureFeature feature) {
    this.feature = feature;
  }

  @Override
  public void accept(Object value) {
    feature.stabilityPeriod = Period.ofDays(((Long) value).intValue());
  }
}
