package unnamed;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/**
 * A signal whose records form a time series at a fixed granularity.
 */
public abstract class CachedSignal extends Signal {
    /**
     * Runs the computation with logging and records the coded completion event; logger only
     * receives failure details.
     */
    private final AppEventLogger cache;
    private final AbstractEventLogger logger;

    /**
     * A fixed offset with no daylight saving. Start and end times must carry exactly this zone,
     * and a region-based zone fails the equals check.
     */
    public static final ZoneOffset PACIFIC_OFFSET = ZoneOffset.of("-08:00");

    /** The zone that callers put times of the series in: the one computeTimeSeries accepts. */
    public static final ZoneOffset ZONE = PACIFIC_OFFSET;

    public abstract Duration getGranularity();

    protected abstract TimeSeries fetchRecords(ZonedDateTime startTime, ZonedDateTime endTime);

    protected CachedSignal(AppEventLogger cache, AbstractEventLogger logger) {
        this.cache = cache;
        this.logger = logger;
    }

    /**
     * Truncates the minutes of a ZonedDateTime down to a multiple of the granularity's minutes, so
     * for 30min increments for example you get :00 and :30 for every hour.
     */
    public static ZonedDateTime truncateToGranularity(
            ZonedDateTime time, Duration granularity) {
        // Example: at 30-minute granularity 10:47 gives bucket 1, so 10:30:00. At 15 minutes it
        // gives 47 / 15 = 3, so 10:45. Seconds and nanos always become zero.
        long count = (long) granularity.toMinutes();
        int minBucket = time.getMinute() / (int) granularity.toMinutes();

        return ZonedDateTime.of(
                time.getYear(), time.getMonth().getValue(), time.getDayOfMonth(),
                time.getHour(), (int) count * minBucket, 0, 0,
                time.getZone());
    }

    public final TimeSeries computeTimeSeries(ZonedDateTime startTime, ZonedDateTime endTime) {
        // Ordering and zones are checked before alignment, and no records are fetched unless every
        // check passes.
        Preconditions.checkArgument(startTime.isBefore(endTime), "Start time must be less than end time.");
        Preconditions.checkArgument(
                startTime.getZone().equals(PACIFIC_OFFSET),
                "Start time zone %s must be %s.",
                startTime.getZone(),
                PACIFIC_OFFSET);
        Preconditions.checkArgument(
                endTime.getZone().equals(PACIFIC_OFFSET),
                "End time zone %s must be %s.",
                endTime.getZone(),
                PACIFIC_OFFSET);

        Duration interval = Duration.between(startTime, endTime);
        Duration granularity = getGranularity();

        // We require the endTime to align with the granularity and the startTime. We do not allow
        // it to encode additional time points.
        if (interval.getNano() != granularity.getNano()
                || interval.getSeconds() % granularity.getSeconds() != 0) {
            throw new IllegalArgumentException(
                    String.format(
                            "End time %s is not aligned with start time %s "
                                    + "and time granularity %s.",
                            endTime, startTime, granularity));
        }

        return fetchRecords(startTime, endTime);
    }

    // Computes the records through the event logger and logs what percentage of the expected
    // records was returned.
    public final TimeSeries getTimeSeries(ZonedDateTime startTime, ZonedDateTime endTime,
            int caller) {
        // Example: one day at 30-minute granularity gives 86,400,000 / 1,800,000 = 48 expected
        // records.
        long expectedRecords =
                Duration.between(startTime, endTime).toMillis() / getGranularity().toMillis();

        TimeSeries records;
        try {
            records = (TimeSeries)
                    cache.runWithLogging(getSignalType().toString(), caller, () -> computeTimeSeries(startTime, endTime));
        } catch (RuntimeException e) {
            // Caller 2 is logged as MONITORING_TASK, 3 as FA_QUERY, and any other value as UI. The
            // exception is rethrown after logging, and no coded event is recorded.
            this.logger.recordDetail(
                    String.format(
                            "Signal %s processing failed with context %s and error: %s",
                            getSignalType(),
                            caller != 2
                                    ? caller != 3 ? "UI" : "FA_QUERY"
                                    : "MONITORING_TASK",
                            e.getMessage()));
            throw e;
        }
        // The percentage is truncated. Example: 36 of 48 records gives 75; more records than
        // expected gives over 100.
        cache.logCodedEvent(
                (int) (records.records.size() * 100.0 / expectedRecords), getSignalType().toString(), caller);

        return records;
    }

    /** The same as getTimeSeries, as the detail charts' view models name it. */
    public final TimeSeries query(ZonedDateTime startTime, ZonedDateTime endTime, int caller) {
        return getTimeSeries(startTime, endTime, caller);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal signals need the same hashCode, key, parameters and granularity; the concrete
        // class is not compared.
        if (!(obj instanceof CachedSignal)) {
            return false;
        }

        if (!(obj instanceof Signal)) {
            return false;
        }

        Signal other = (Signal) obj;
        return this.hashCode() == other.hashCode()
                && this.getKey().equals(other.getKey())
                && getParameters().equals(other.getParameters())
                && this.getGranularity().equals(((CachedSignal) obj).getGranularity());
    }
}
