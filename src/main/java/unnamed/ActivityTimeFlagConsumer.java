package unnamed;

import java.time.Period;
import java.util.function.Consumer;

/** Sets the activity time coverage's stabilization hours from its flag. */
final class ActivityTimeFlagConsumer implements Consumer {
  private final ExposureFeature feature;

  ActivityTimeFlagConsumer(ExposureFeature feature) {
    this.feature = feature;
  }

  @Override
  public void accept(Object value) {
    feature.hoursOffset = ((Long) value).intValue();
  }
}
