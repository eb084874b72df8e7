/*
 * Daily ILI prevalence signal. fetchRecords builds an admin-1 location series from the geography
 * source and collects its distinct values. It then calls fetchLocationSignals starting seven days
 * before the start date, converts the reply to zoned records, and passes every location's record
 * list through DateRangeFlattener before joining with the location series. throwOnError, set
 * through IliThrowOnErrorSetter handed to the flags, decides between throwing hjv and returning an
 * empty series when the fetch fails or is interrupted.
 */
package unnamed;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class IliPrevalenceSignal extends CachedSignal {
    /**
     * Fixed at zero in the static block; DateRangeFlattener and DateRangePredicate read it.
     */
    public static final int DEFAULT_LAG;
    public boolean throwOnError = false;
    private final CerebraHealthEpiDataFetcher client;
    private final GeographySource signalSource;
    private final FirstLaunchFlags flags;

    static {
        DEFAULT_LAG = 0;
    }

    public IliPrevalenceSignal(CerebraHealthEpiDataFetcher cerebraHealthEpiDataFetcher, GeographySource geographySource, AppEventLogger appEventLogger, AbstractEventLogger abstractEventLogger, FirstLaunchFlags firstLaunchFlags) {
        super(appEventLogger, abstractEventLogger);
        this.client = cerebraHealthEpiDataFetcher;
        this.signalSource = geographySource;
        this.flags = firstLaunchFlags;
    }

    @Override
    public final ImmutableSet getDependencies() {
        return this.signalSource.getDependencies();
    }

    @Override
    public final SignalType getSignalType() {
        return SignalType.ILI_PREVALENCE_SIGNAL;
    }

    @Override
    public final Duration getGranularity() {
        return Duration.ofDays(1);
    }

    @Override
    protected final TimeSeries fetchRecords(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        this.flags.consumeWhenDone(this.flags.isConsentEnabled(), new IliThrowOnErrorSetter(this));
        ZoneId zone = zonedDateTime.getZone();
        TimeSeries locationSeries = ObjectsUtil.toAdmin1Series(this.signalSource.getSignal(zonedDateTime, zonedDateTime2));
        Set set = (Set) locationSeries.records.stream().map(IliKeyExtractor.INSTANCE).collect(Collectors.toSet());
        // An empty location set skips the remote call entirely.
        if (set.isEmpty()) {
            return TimeSeries.create(ImmutableList.e(), getGranularity());
        }
        // toMap would throw IllegalStateException on a repeated key, but the keys come from a
        // map's entry set and so are distinct. Example: with start day D, the fetch covers D-7
        // onward. A record at D-3 becomes daily records for D-3 through D+3, which
        // DateRangePredicate then tests against start and end.
        try {
            // Fetch a week earlier so weekly values can be spread over the days of the requested range.
            return TimeSeries.create(ObjectsUtil.joinWithSeries((Map) (ObjectsUtil.toZonedRecords((ImmutableMap) this.client.fetchLocationSignals(set, zonedDateTime.toLocalDate().minusDays(7), zonedDateTime2.toLocalDate()).get(), zone).entrySet()).stream().collect(Collectors.toMap(IliEntryKeyFunction.INSTANCE, new DateRangeFlattener(zonedDateTime, zonedDateTime2))), locationSeries), getGranularity());
        } catch (ExecutionException e) {
            if (this.throwOnError) {
                throw new hjv(String.format("Unexpected error when fetching signal %s: %s", new Object[]{SignalType.ILI_PREVALENCE_SIGNAL, e}), e);
            }
            return TimeSeries.create(ImmutableList.e(), getGranularity());
        } catch (InterruptedException e2) {
            // Restores the interrupt status that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
            if (this.throwOnError) {
                throw new hjv(String.format("Unexpected error when fetching signal %s: %s", new Object[]{SignalType.ILI_PREVALENCE_SIGNAL, e2}), e2);
            }
            return TimeSeries.create(ImmutableList.e(), getGranularity());
        }
    }

    @Override
    public final String getDescription() {
        return "ILI Prevalence";
    }
}
