/*
 * Collects a timestamp and an EventType through chained setters, then hands both to a new Event.
 */
package unnamed;

import java.time.Instant;

/** Builds an Event. */
public final class EventBuilder {
    private Instant timestamp;
    private EventType type;

    public final EventBuilder setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final EventBuilder setTime(Instant timestamp) {
        return setTimestamp(timestamp);
    }

    public final EventBuilder setType(EventType type) {
        this.type = type;
        return this;
    }

    /**
     * Fields never set pass through as null, since nothing is checked.
     */
    public final Event build() {
        return new Event(timestamp, type);
    }
}
