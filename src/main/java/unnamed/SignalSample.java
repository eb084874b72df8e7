/*
 * An immutable record of one detected activity, made only through the nested Builder. The
 * builder's setters each return the builder so calls can chain, and build() copies the builder's
 * current values into a new sample.
 */
package unnamed;

import java.time.Instant;

/** One stored detected activity as the activity signal reads it back from the data depot. */
public final class SignalSample {
    public final long id;
    public final int dataSourceVersion;
    public final Instant timestamp;
    public final Instant eventTimestamp;
    public final int activityType;
    public final int confidence;

    /**
     * Instant is immutable, so taking the builder's references keeps the sample unchangeable.
     */
    private SignalSample(Builder builder) {
        this.id = builder.id;
        this.dataSourceVersion = builder.dataSourceVersion;
        this.timestamp = builder.timestamp;
        this.eventTimestamp = builder.eventTimestamp;
        this.activityType = builder.activityType;
        this.confidence = builder.confidence;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds a SignalSample. */
    public static final class Builder {
        /**
         * Fields left unset keep Java's defaults, 0 for the numbers and null for both instants,
         * and build() checks none of them.
         */
        private long id;
        private int dataSourceVersion;
        private Instant timestamp;
        private Instant eventTimestamp;
        private int activityType;
        private int confidence;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setDataSourceVersion(int dataSourceVersion) {
            this.dataSourceVersion = dataSourceVersion;
            return this;
        }

        public Builder setTimestamp(Instant timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setEventTimestamp(Instant eventTimestamp) {
            this.eventTimestamp = eventTimestamp;
            return this;
        }

        public Builder setActivityType(int activityType) {
            this.activityType = activityType;
            return this;
        }

        public Builder setConfidence(int confidence) {
            this.confidence = confidence;
            return this;
        }

        /**
         * A builder may be reused: each call returns a separate sample, and later setter calls do
         * not change samples already built.
         */
        public SignalSample build() {
            return new SignalSample(this);
        }
    }
}
