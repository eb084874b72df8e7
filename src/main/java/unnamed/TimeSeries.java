/*
 * Holds a list of records and the time step between them, with value-based equality. The main
 * constructor rejects nulls, and create converts the given list with ImmutableList.copyOf before
 * calling that constructor. The no-argument constructor leaves both fields null.
 */
package unnamed;

import java.time.Duration;

import java.util.List;

// A collection of records at a fixed time granularity.
public final class TimeSeries {
    public ImmutableList records;
    public Duration timeGranularity;

    public TimeSeries(ImmutableList records, Duration timeGranularity) {
        if (records == null) {
            throw new NullPointerException("Null records");
        }
        this.records = records;
        if (timeGranularity == null) {
            throw new NullPointerException("Null timeGranularity");
        }
        this.timeGranularity = timeGranularity;
    }

    public TimeSeries() {
    }

    /**
     * The converted list and the granularity both go through the constructor's null checks.
     */
    public static TimeSeries create(List records, Duration timeGranularity) {
        return new TimeSeries(ImmutableList.copyOf(records), timeGranularity);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimeSeries) {
            TimeSeries other = (TimeSeries) o;
            // Records are compared through ObjectsUtil.equal, while the granularity is compared
            // with equals directly.
            if (ObjectsUtil.equal(records, other.records) && timeGranularity.equals(other.timeGranularity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same fold as the other value types: the records hash XOR 1000003, times 1000003, XOR the
        // granularity hash.
        return (records.hashCode() ^ 0xf4243) * 1000003 ^ timeGranularity.hashCode();
    }

    @Override
    public final String toString() {
        String records = String.valueOf(this.records);
        String timeGranularity = String.valueOf(this.timeGranularity);
        int recordsLength = String.valueOf(records).length();
        int timeGranularityLength = String.valueOf(timeGranularity).length();
        // 38 is exactly the length of the fixed labels and the closing brace, so the buffer
        // matches the final string.
        return new StringBuilder(recordsLength + 38 + timeGranularityLength).append("TimeSeries{records=")
                .append(records).append(", timeGranularity=").append(timeGranularity).append("}").toString();
    }
}
