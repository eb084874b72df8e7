/*
 * Value object for a segment id, a timestamp and the segment's start and end instants. Equality
 * and the hash fold the same four fields, while toString shows only the start and end as local
 * date-times.
 */
package unnamed;

import java.time.Instant;

public final class SegmentTimeRange {
    public int segmentId;
    public Instant timestamp;
    public Instant segmentStartTimestamp;
    public Instant segmentEndTimestamp;

    public SegmentTimeRange() {
    }

    /**
     * Converts the instant into TimeZones.defaultZone and drops the zone, so the text depends on
     * that zone setting.
     */
    private static String formatTimestamp(Instant zoneId) {
        return zoneId.atZone(TimeZones.defaultZone).toLocalDateTime().toString();
    }

    @Override
    public final boolean equals(Object zoneId) {
        if (zoneId == this) {
            return true;
        }
        if (zoneId instanceof SegmentTimeRange) {
            SegmentTimeRange segmenttimerange = (SegmentTimeRange) zoneId;
            // All three Instant fields of this object must be non-null, since equals is called on
            // them directly.
            if ((segmenttimerange.segmentId == segmentId) && timestamp.equals(segmenttimerange.timestamp) && segmentStartTimestamp.equals(segmenttimerange.segmentStartTimestamp) && segmentEndTimestamp.equals(segmenttimerange.segmentEndTimestamp)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from segmentId XOR 1000003 (0xf4243), then for each Instant multiplies by 1000003
        // and XORs in its hash; e.g. segmentId 0 gives 1000003 before the first multiply.
        return (
                (
                        (segmentId ^ 0xf4243) * 1000003 ^ timestamp.hashCode())
                        * 1000003 ^ segmentStartTimestamp.hashCode())
                * 1000003 ^ segmentEndTimestamp.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = formatTimestamp(segmentStartTimestamp);
        Object obj2 = formatTimestamp(segmentEndTimestamp);
        int length1 = ((String) obj).length();
        // 44 is the length of the two labels, 22 characters each, so the initial capacity fits the
        // whole text.
        return new StringBuilder(
                (44 + length1) + ((String) obj2).length()
                )
                .append("segmentStartTimestamp=")
                .append(((String) obj)).append(", segmentEndTimestamp=")
                .append(((String) obj2)).toString();
    }

    public SegmentTimeRange(int segmentId, Instant timestamp, Instant segmentStartTimestamp, Instant segmentEndTimestamp) {
        this.segmentId = segmentId;
        this.timestamp = timestamp;
        this.segmentStartTimestamp = segmentStartTimestamp;
        this.segmentEndTimestamp = segmentEndTimestamp;
    }
}
