package unnamed;

import java.time.Instant;

/**
 * One detected activity as stored in the data depot's ActivityEntity table: when the app received
 * it (timestamp), when it was detected (eventTimestamp), the activity type and its confidence.
 */
public final class ActivityEntity {
    public final long id;
    public final int dataSourceVersion;
    public final Instant timestamp;
    public final Instant eventTimestamp;
    public final int detectedActivity;
    public final int confidence;

    public ActivityEntity(long id, int dataSourceVersion, Instant timestamp, Instant eventTimestamp, int detectedActivity, int confidence) {
        this.id = id;
        this.dataSourceVersion = dataSourceVersion;
        this.timestamp = timestamp;
        this.eventTimestamp = eventTimestamp;
        this.detectedActivity = detectedActivity;
        this.confidence = confidence;
    }

    public static ActivityEntityBuilder builder() {
        return new ActivityEntityBuilder();
    }

    @Override
    public String toString() {
        return "ActivityEntity{id=" + id + ", dataSourceVersion=" + dataSourceVersion + ", timestamp=" + timestamp + ", eventTimestamp=" + eventTimestamp + ", detectedActivity=" + detectedActivity + ", confidence=" + confidence + "}";
    }
}
