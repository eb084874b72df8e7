/*
 * Callback that ExposureFeature.stabilityFor registers for time_spent_in_location_coverage; it
 * writes the received Long into hoursOffset.
 */
package unnamed;

import java.util.function.Consumer;

final class TimeSpentHoursConsumer implements Consumer {
    private final ExposureFeature feature;

    @Override
    public final void accept(Object obj) {
        // intValue narrows the Long, so a value outside int range wraps around.
        this.feature.hoursOffset = ((Long) obj).intValue();
    }

    public TimeSpentHoursConsumer(ExposureFeature exposureFeature) {
        this.feature = exposureFeature;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
