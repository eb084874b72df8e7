/*
 * Boxed holders for a sleep segment's four values, where null marks a value the DAO reports as
 * missing.
 */
package unnamed;

import java.time.Instant;

public final class SleepSegmentEntityBuilder {
    public Integer dataSourceVersion;
    public Instant timestamp;
    public Instant segmentStartTimestamp;
    public Instant segmentEndTimestamp;
}
