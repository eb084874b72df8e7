/*
 * Consumer that reads a Long count of seconds and stores it as the owning data source's
 * maxWaitTime; for example, 1800 becomes thirty minutes. Any non-Long input throws
 * ClassCastException.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Consumer;

final class MaxWaitConsumer implements java.util.function.Consumer {
    private final LocationUpdatesDataSource owner;

    @Override
    public final void accept(Object obj) {
        owner.maxWaitTime = Duration.ofSeconds(((Long) obj).longValue());
    }

    public MaxWaitConsumer(
            LocationUpdatesDataSource data_source) {
        this.owner = data_source;
    }

    public final Consumer andThen(Consumer consumer) {
        return java.util.function.Consumer.super.andThen(consumer);
    }
}
