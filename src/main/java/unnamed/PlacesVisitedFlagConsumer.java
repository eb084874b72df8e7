package unnamed;

import java.time.Period;
import java.util.function.Consumer;

/** Sets the places visited coverage's stabilization hours from its flag. */
final class PlacesVisitedFlagConsumer implements Consumer {
  private final ExposureFeature feature;

  PlacesVisitedFlagConsumer(ExposureFeature feature) {
    this.feature = feature;
  }

  @Override
  public void accept(Object value) {
    feature.hoursOffset = ((Long) value).intValue();
  }
}
