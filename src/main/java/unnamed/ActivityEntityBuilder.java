package unnamed;

import java.time.Instant;

/** Builds an ActivityEntity; the id stays 0 so that the database assigns one. */
public final class ActivityEntityBuilder {
    private Instant receivedTimestamp;
    private Instant eventTimestamp;
    private int source;
    private int activityType;
    private int confidence;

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

    public final void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public final ActivityEntity build() {
        return new ActivityEntity(0L, source, receivedTimestamp, eventTimestamp, activityType, confidence);
    }
}
