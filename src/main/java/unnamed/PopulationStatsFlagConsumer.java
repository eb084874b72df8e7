package unnamed;

import java.time.Period;
import java.util.function.Consumer;

/** Sets the population statistics coverage's stabilization hours from its flag. */
final class PopulationStatsFlagConsumer implements Consumer {
  private final ExposureFeature feature;

  PopulationStatsFlagConsumer(ExposureFeature feature) {
    this.feature = feature;
  }

  @Override
  public void accept(Object value) {
    feature.hoursOffset = ((Long) value).intValue();
  }
}
