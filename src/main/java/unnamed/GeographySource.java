package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

/**
 * The county signal: the counties the person was in, as County records, which the prevalence,
 * weather and population signals look up their data for.
 */
public abstract class GeographySource extends CachedSignal {
    protected GeographySource(AppEventLogger appEventLogger, AbstractEventLogger eventLogger) {
        super(appEventLogger, eventLogger);
    }

    @Override
    public final SignalType getSignalType() {
        return SignalType.COUNTY_SIGNAL;
    }

    @Override
    public Duration getGranularity() {
        return Duration.ofDays(1);
    }

    @Override
    public String getDescription() {
        return "County";
    }

    /** The County records between the two times. */
    public final TimeSeries getSignal(ZonedDateTime startTime, ZonedDateTime endTime) {
        return computeTimeSeries(startTime, endTime);
    }

    public final TimeSeries getTimeSeries(ZonedDateTime startTime, ZonedDateTime endTime) {
        return computeTimeSeries(startTime, endTime);
    }

    public final TimeSeries fetchVisits(ZonedDateTime startTime, ZonedDateTime endTime) {
        return computeTimeSeries(startTime, endTime);
    }

    /** The counties between the two times as locations of the epidemiology service. */
    public final TimeSeries loadRecords(ZonedDateTime startTime, ZonedDateTime endTime) {
        return ObjectsUtil.toAdmin2Series(computeTimeSeries(startTime, endTime));
    }
}
