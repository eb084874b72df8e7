/*
 * Gathers one activity transition's values through plain setters and turns them into an
 * ActivityTransitionEntity with build(). Nothing is checked, so an unset timestamp stays null and
 * an unset number stays 0. Each build() makes a new entity from the current values, so setter
 * calls made later do not touch entities already built.
 */
package unnamed;

import java.time.Instant;

/** Builds an ActivityTransitionEntity; the id stays 0 so that the database assigns one. */
public final class ActivityTransitionEntityBuilder {
    private Instant receivedTimestamp;
    private Instant eventTimestamp;
    private int source;
    private int activityType;
    private int transitionType;
    private long elapsedRealtime;

    public final void setReceivedTimestamp(Instant receivedTimestamp) {
        this.receivedTimestamp = receivedTimestamp;
    }

    public final void setEventTimestamp(Instant eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    /** The version of the data source that produced the entity. */
    public final void setSource(int source) {
        this.source = source;
    }

    public final void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public final void setTransitionType(int transitionType) {
        this.transitionType = transitionType;
    }

    public final void setElapsedRealtime(long elapsedRealtime) {
        this.elapsedRealtime = elapsedRealtime;
    }

    public final ActivityTransitionEntity build() {
        // The constructor takes source second, ahead of the two timestamps and unlike the field
        // order here; keep that argument order when fields change.
        return new ActivityTransitionEntity(0L, source, receivedTimestamp, eventTimestamp, activityType, transitionType, elapsedRealtime);
    }
}
