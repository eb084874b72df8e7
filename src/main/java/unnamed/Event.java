/*
 * An immutable pair of an instant and an EventType, made directly or through a fresh EventBuilder
 * that either factory method returns.
 */
package unnamed;

import java.time.Instant;

/** A device event: when it happened and its type. */
public final class Event {
    public final Instant timestamp;
    public final EventType type;

    public Event(Instant timestamp, EventType type) {
        this.timestamp = timestamp;
        this.type = type;
    }

    public static EventBuilder builder() {
        return new EventBuilder();
    }

    /**
     * Same as builder: a new, empty EventBuilder on each call.
     */
    public static EventBuilder newBuilder() {
        return new EventBuilder();
    }

    @Override
    public String toString() {
        return "Event{timestamp=" + timestamp + ", type=" + type + "}";
    }
}
