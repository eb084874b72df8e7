/*
 * Consumer that reads a Long count of seconds and stores it as the owning data source's interval;
 * for example, 300 becomes five minutes. Any non-Long input throws ClassCastException.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Consumer;

final class IntervalConsumer implements java.util.function.Consumer {
    private final LocationUpdatesDataSource owner;

    @Override
    public final void accept(Object obj) {
        owner.interval = Duration.ofSeconds(((Long) obj).longValue());
    }

    public IntervalConsumer(
            LocationUpdatesDataSource data_source) {
        this.owner = data_source;
    }

    public final Consumer andThen(Consumer consumer) {
        return java.util.function.Consumer.super.andThen(consumer);
    }
}
