/*
 * Location signal reporting, in five-minute slots, which LocationCategory the device's positions
 * fall into. fetchRecords first copies any flag values whose futures are already complete into
 * this signal through setter consumers. Then, if the check-in survey DAO holds a setup response,
 * it lets WorkHomeEventEmitter fill a builder from the location range query; with no response the
 * series is empty. The emitter reads the public tunable fields on each fetch.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.function.Consumer;

public final class WorkHomeSignal extends CachedSignal {
    /**
     * Serves both as the reported granularity and as the slot width the emitter truncates and
     * gap-fills with.
     */
    public static final Duration DEFAULT_SAMPLE_INTERVAL = Duration.ofMinutes(5);
    static final Duration DEFAULT_DWELL_GAP = Duration.ofHours(6);
    private static final Logger LOGGER = Logger.j("com/google/android/apps/cerebra/dunlin/signals/location/WorkHomeSignalImpl");
    /**
     * Public and mutable, and WorkHomeEventEmitter reads them on every call, so a change takes
     * effect at the next fetch. A previous sample supports gap filling only while its slot plus
     * visitGap is after the new slot.
     */
    public Duration visitGap = DEFAULT_DWELL_GAP;
    public long nearDistanceMeters = 100;
    /**
     * Inner and outer radii passed to LocationClassifier.classify along with the home and work
     * places.
     */
    public long innerRadius = 200;
    public long outerRadius = 500;
    public final LocationRangeQuery locationSource;
    private final LocationUpdatesDataSource sampler;
    private final DozeModeDataSource encoder;
    private final PhoneBootDataSource scheduler;
    private final PhoneShutdownSource clock;
    private final NoOpSignalSource loader;
    private final SetupResponseDao visitStore;
    private final FirstLaunchFlags flags;

    public WorkHomeSignal(LocationUpdatesDataSource locationUpdatesDataSource, DozeModeDataSource dozeModeDataSource, PhoneBootDataSource phoneBootDataSource, PhoneShutdownSource phoneShutdownSource, NoOpSignalSource signalCache, CensusRepository censusRepository, RespiratoryStudyDatabase respiratoryStudyDatabase, AppEventLogger appEventLogger, AbstractEventLogger abstractEventLogger, FirstLaunchFlags firstLaunchFlags) {
        super(appEventLogger, abstractEventLogger);
        this.sampler = locationUpdatesDataSource;
        this.encoder = dozeModeDataSource;
        this.scheduler = phoneBootDataSource;
        this.clock = phoneShutdownSource;
        this.loader = signalCache;
        // The location query and the setup-response DAO are taken once here and reused by every
        // fetch.
        this.locationSource = censusRepository.getLocationRangeQuery();
        this.visitStore = respiratoryStudyDatabase.checkInSurveyDao();
        this.flags = firstLaunchFlags;
    }

    /**
     * Applies a flag value only if its future has already completed, so fetches never wait on
     * flags and fields keep their current values until a later call. A failed future's
     * ExecutionException, or anything the consumer throws, is logged and swallowed.
     */
    private static void consumeIfDone(ListenableFuture future, Consumer consumer) {
        try {
            if (future.isDone()) {
                consumer.accept(future.get());
            }
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                // Restores the interrupt status before logging.
                Thread.currentThread().interrupt();
            }
            ((LogBuilder) ((LogBuilder) ((LogBuilder) LOGGER.c()).p(e)).n("com/google/android/apps/cerebra/dunlin/signals/location/WorkHomeSignalImpl", "setLaunchFlag", 204, "WorkHomeSignalImpl.java")).r("Unable to determine if phenotype flags are available.");
        }
    }

    /** The slot of the time: its minutes truncated to a multiple of the granularity's. */
    static ZonedDateTime truncateTime(ZonedDateTime time, Duration granularity) {
        return truncateToGranularity(time, granularity);
    }

    @Override
    public final ImmutableSet getDependencies() {
        // Lists only the five injected data sources; the location query and DAO are not included.
        return ImmutableSet.F(this.sampler, this.encoder, this.scheduler, this.clock, this.loader);
    }

    @Override
    public final SignalType getSignalType() {
        return SignalType.WORK_HOME_SIGNAL;
    }

    @Override
    protected final TimeSeries fetchRecords(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        ImmutableList.Builder builder = ImmutableList.w();
        // Flags are applied before the emitter is created, so whatever the setters change is
        // already in effect for this fetch.
        consumeIfDone(this.flags.getCacheExpiryMinutes(), new CacheExpiryMinutesSetter(this));
        consumeIfDone(this.flags.getSyncRetryDelayMs(), new SyncRetryDelaySetter(this));
        consumeIfDone(this.flags.getBatchSizeLimit(), new BatchSizeLimitSetter(this));
        consumeIfDone(this.flags.getCacheTtlMinutes(), new CacheTtlSetter(this));
        // If no setup response is stored, the builder stays empty, giving an empty five-minute
        // series.
        this.visitStore.getSetupResponse().ifPresent(new WorkHomeEventEmitter(this, zonedDateTime, zonedDateTime2, builder));
        return TimeSeries.create(builder.f(), DEFAULT_SAMPLE_INTERVAL);
    }

    @Override
    public final String getDescription() {
        return "Time spent at locations";
    }

    @Override
    public final Duration getGranularity() {
        return DEFAULT_SAMPLE_INTERVAL;
    }
}
