/*
 * Daily state-level Covid prevalence signal. fetchRecords turns the geography source's signal for
 * the window into an admin-1 location series and gathers its distinct values with
 * StateKeyExtractor. It then asks the epi data fetcher for study data between the two endpoints'
 * local dates, converts the reply to zoned records in the start's zone and joins them with the
 * location series. The throwOnError field, which a setter handed to the flags can update, decides
 * whether a failed or interrupted fetch throws hjv or returns an empty series.
 */
package unnamed;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class CovidPrevalenceAdmin1Signal extends CachedSignal {
    /**
     * Starts false, so until the setter stores true, fetch failures yield an empty daily series
     * instead of an exception.
     */
    public boolean throwOnError = false;
    private final CerebraHealthEpiDataFetcher client;
    private final GeographySource signalSource;
    private final FirstLaunchFlags flags;

    public CovidPrevalenceAdmin1Signal(CerebraHealthEpiDataFetcher cerebraHealthEpiDataFetcher, GeographySource geographySource, AppEventLogger appEventLogger, AbstractEventLogger abstractEventLogger, FirstLaunchFlags firstLaunchFlags) {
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
        return SignalType.COVID_PREVALENCE_ADMIN_1_SIGNAL;
    }

    @Override
    public final Duration getGranularity() {
        return Duration.ofDays(1);
    }

    @Override
    protected final TimeSeries fetchRecords(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        // Comes before any fetching, so any value the setter stores during this call is what the
        // catch blocks below read.
        this.flags.consumeWhenDone(this.flags.isConsentEnabled(), new CovidAdmin1ThrowOnErrorSetter(this));
        ZoneId zone = zonedDateTime.getZone();
        TimeSeries locationSeries = ObjectsUtil.toAdmin1Series(this.signalSource.getSignal(zonedDateTime, zonedDateTime2));
        Set set = (Set) locationSeries.records.stream().map(StateKeyExtractor.INSTANCE).collect(Collectors.toSet());
        // No locations means nothing to query, so an empty series is returned and the remote call
        // is skipped.
        if (set.isEmpty()) {
            return TimeSeries.create(ImmutableList.e(), getGranularity());
        }
        try {
            // get() waits for the fetcher's future. The end date is taken in the end's own zone,
            // while records are converted in the start's zone.
            return TimeSeries.create(ObjectsUtil.joinWithSeries(ObjectsUtil.toZonedRecords((ImmutableMap) this.client.fetchLocationStudyData(set, zonedDateTime.toLocalDate(), zonedDateTime2.toLocalDate()).get(), zone), locationSeries), getGranularity());
        } catch (ExecutionException e) {
            if (this.throwOnError) {
                throw new hjv(String.format("Unexpected error when fetching signal %s: %s", new Object[]{SignalType.COVID_PREVALENCE_ADMIN_1_SIGNAL, e}), e);
            }
            return TimeSeries.create(ImmutableList.e(), getGranularity());
        } catch (InterruptedException e2) {
            // Catching InterruptedException clears the thread's interrupt status, so it is set
            // again before either throwing or returning.
            Thread.currentThread().interrupt();
            if (this.throwOnError) {
                throw new hjv(String.format("Unexpected error when fetching signal %s: %s", new Object[]{SignalType.COVID_PREVALENCE_ADMIN_1_SIGNAL, e2}), e2);
            }
            return TimeSeries.create(ImmutableList.e(), getGranularity());
        }
    }

    @Override
    public final String getDescription() {
        return "Covid-19 Prevalence For State";
    }
}
