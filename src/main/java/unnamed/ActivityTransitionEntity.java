/*
 * Immutable value holding one stored activity transition. Every field is public and final and is
 * set once by the constructor; create only forwards to it. builder() hands out a separate builder.
 * toString lists every field in declaration order, printing the Instants in their ISO-8601 form.
 */
package unnamed;

import java.time.Instant;

/**
 * One activity transition as stored in the data depot's ActivityTransitionEntity table: the
 * activity, whether it was entered (0) or exited (1), when, and when the app received it.
 */
public final class ActivityTransitionEntity {
    /**
     * The DAO's insert writes an id of 0 as NULL, so the database assigns the row id.
     */
    public final long id;
    public final int dataSourceVersion;
    public final Instant timestamp;
    public final Instant eventTimestamp;
    public final int detectedActivity;
    public final int transition;
    /**
     * Nanoseconds, unlike the two Instants, which the DAO stores as milliseconds.
     */
    public final long elapsedRealtimeNanos;

    public ActivityTransitionEntity(long id, int dataSourceVersion, Instant timestamp, Instant eventTimestamp, int detectedActivity, int transition, long elapsedRealtimeNanos) {
        this.id = id;
        this.dataSourceVersion = dataSourceVersion;
        this.timestamp = timestamp;
        this.eventTimestamp = eventTimestamp;
        this.detectedActivity = detectedActivity;
        this.transition = transition;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }

    /**
     * Takes the same argument order as the constructor and checks nothing. A null Instant is
     * accepted here and fails only when the DAO binds it.
     */
    public static ActivityTransitionEntity create(long id, int dataSourceVersion, Instant timestamp, Instant eventTimestamp, int detectedActivity, int transition, long elapsedRealtimeNanos) {
        return new ActivityTransitionEntity(id, dataSourceVersion, timestamp, eventTimestamp, detectedActivity, transition, elapsedRealtimeNanos);
    }

    public static ActivityTransitionEntityBuilder builder() {
        return new ActivityTransitionEntityBuilder();
    }

    @Override
    public String toString() {
        return "ActivityTransitionEntity{id=" + id + ", dataSourceVersion=" + dataSourceVersion + ", timestamp=" + timestamp + ", eventTimestamp=" + eventTimestamp + ", detectedActivity=" + detectedActivity + ", transition=" + transition + ", elapsedRealtimeNanos=" + elapsedRealtimeNanos + "}";
    }
}
