/*
 * Callback that stores the Long it receives as the hours offset LocationTimeFeature adds before
 * calling a range stable.
 */
package unnamed;

import java.util.function.Consumer;

final class LocationHoursConsumer implements Consumer {
    private final LocationTimeFeature feature;

    @Override
    public final void accept(Object obj) {
        // intValue narrows the Long, so a value outside int range wraps around.
        this.feature.hoursOffset = ((Long) obj).intValue();
    }

    public LocationHoursConsumer(LocationTimeFeature locationTimeFeature) {
        this.feature = locationTimeFeature;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
