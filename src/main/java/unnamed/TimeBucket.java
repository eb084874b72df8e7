/*
 * A time bucket described by a start instant, a granularity and a DateRange. equals and hashCode
 * cover all three fields. The constructor rejects a null start or granularity, while the
 * no-argument constructor leaves every field null. ActivitySignal reads startTime and range
 * directly.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

final class TimeBucket {
    public Instant startTime;
    private Duration granularity;
    public DateRange range;

    public TimeBucket() {
    }

    public static TimeBucket create(Instant instant, Duration duration) {
        // The range runs from instant to instant plus duration. For example, create(10:10, five
        // minutes) gives a range from 10:10 to 10:15.
        return new TimeBucket(instant, duration, DateRange.d(instant, instant.plus(duration)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TimeBucket) {
            TimeBucket other = (TimeBucket) obj;
            if (startTime.equals(other.startTime) && granularity.equals(other.granularity) && range.equals(other.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three field hashes with the multiplier 1000003, so equal buckets hash alike.
        return ((startTime.hashCode() ^ 1000003) * 1000003 ^ granularity.hashCode()) * 1000003 ^ range.hashCode();
    }

    @Override
    public final String toString() {
        return "Bucket{startTime=" + startTime + ", granularity=" + granularity + ", range=" + range + "}";
    }

    public TimeBucket(Instant startTime, Duration granularity, DateRange range) {
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (granularity == null) {
            throw new NullPointerException("Null granularity");
        }
        this.granularity = granularity;
        this.range = range;
    }
}
