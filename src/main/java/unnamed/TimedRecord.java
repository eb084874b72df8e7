/*
 * Pairs a start time with a value under value-based equality. The two-argument constructor rejects
 * nulls, and the create and of factories both call it. The no-argument constructor leaves both
 * fields null.
 */
package unnamed;

import java.time.ZonedDateTime;

// A value together with the time it starts at.
public final class TimedRecord {
    public ZonedDateTime startTime;
    public Object value;

    public TimedRecord(ZonedDateTime startTime, Object value) {
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    public TimedRecord() {}

    /**
     * create and of are interchangeable; each just calls the checking constructor.
     */
    public static TimedRecord create(ZonedDateTime startTime, Object value) {
        return new TimedRecord(startTime, value);
    }

    public static TimedRecord of(ZonedDateTime startTime, Object value) {
        return new TimedRecord(startTime, value);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimedRecord) {
            TimedRecord other = (TimedRecord) o;
            if (startTime.equals(other.startTime) && value.equals(other.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same fold as the other value types: startTime's hash XOR 1000003, times 1000003, XOR the
        // value's hash.
        return (startTime.hashCode() ^ 0xf4243) * 1000003 ^ value.hashCode();
    }

    @Override
    public final String toString() {
        String startTime = String.valueOf(this.startTime);
        String value = String.valueOf(this.value);
        int startTimeLength = String.valueOf(startTime).length();
        int valueLength = String.valueOf(value).length();
        // 26 is the length of "Record{startTime=", ", value=" and "}"; note that the output names
        // the class Record rather than TimedRecord.
        return new StringBuilder(startTimeLength + 26 + valueLength).append("Record{startTime=").append(startTime)
                .append(", value=").append(value).append("}").toString();
    }
}
