package unnamed;

import java.time.Period;
import java.util.function.Consumer;

/** Sets the activity transition coverage's stabilization hours from its flag. */
final class ActivityTransitionFlagConsumer implements Consumer {
  private final ExposureFeature feature;

  ActivityTransitionFlagConsumer(ExposureFeature feature) {
    this.feature = feature;
  }

  @Override
  public void accept(Object value) {
    feature.hoursOffset = ((Long) value).intValue();
  }
}
