package unnamed;

import java.util.function.Consumer;

/**
 * Flag accessors. The ListenableFuture methods return future values, while the boolean and long methods answer
 * at once.
 */
public interface FirstLaunchFlags {
    ListenableFuture getSyncRetryDelayMs();

    ListenableFuture getCacheTtlMinutes();

    ListenableFuture getBatchSizeLimit();

    ListenableFuture getMinRequiredAppVersionFlag();

    ListenableFuture getMinRecommendedAppVersionFlag();

    ListenableFuture getNetworkTimeoutMs();

    ListenableFuture getRetryCount();

    ListenableFuture getMaxBackoffMs();

    ListenableFuture getExpiryDays();

    ListenableFuture isOptionalFeatureEnabled();

    ListenableFuture getSessionTimeoutSeconds();

    ListenableFuture getMaxConcurrentDownloads();

    ListenableFuture getPollingIntervalSeconds();

    ListenableFuture isConsentEnabled();

    ListenableFuture getLogSamplingRate();

    ListenableFuture getRefreshIntervalSeconds();

    ListenableFuture isDebugLoggingEnabled();

    ListenableFuture getDownloadChunkSize();

    ListenableFuture getPrefetchLimit();

    /** The population statistics' stabilization period in hours (population_stats_stabilization_period_hours). */
    default ListenableFuture getPopulationStatsDelay() {
        return Futures.immediateFuture(DunlinFlags.populationStatsStabilizationPeriodHours.get());
    }

    ListenableFuture getImageCacheSize();

    /**
     * The ILI prevalence stabilization period in days, as the ILI features read it: the same as
     * getNetworkTimeoutMs, which the ILI coverage features read for it.
     */
    default ListenableFuture stabilityPeriodFlag() {
        return getNetworkTimeoutMs();
    }

    /** The same as getPopulationStatsDelay, as the population features read it. */
    default ListenableFuture getHoursOffsetFlag() {
        return getPopulationStatsDelay();
    }

    /**
     * Synchronous checks that must not block. They answer false or 0 until the underlying flag
     * future has completed.
     */
    boolean isTrustedTester();

    boolean isDogfoodOrLower();

    boolean isTeamfoodOrLower();

    boolean isGooglerDevice();

    /**
     * Whether the device is an internal one, as the feedback's account filter asks it before it
     * lists the accounts of a hosted domain: the same as isGooglerDevice.
     */
    default boolean isEnabled() {
        return isGooglerDevice();
    }

    /** Whether this is an internal (Googler) device, as the user-type check names it. */
    default boolean isInternalDevice() {
        return isGooglerDevice();
    }

    boolean shouldSendConsentMoment();

    long getMinRequiredAppVersionCode();

    ListenableFuture isPhenotypeEnabled();

    long getMinRecommendedAppVersionCode();

    /**
     * Hands the future's value to consumer only if the future is already complete.
     */
    void consumeWhenDone(ListenableFuture listenableFuture, Consumer consumer);

    /** The same as consumeWhenDone, as the location data source names it. */
    default void applyFlag(ListenableFuture listenableFuture, Consumer consumer) {
        consumeWhenDone(listenableFuture, consumer);
    }

    ListenableFuture isSyncEnabled();

    ListenableFuture getSyncIntervalMs();

    ListenableFuture getDownloadTimeoutMs();

    ListenableFuture getModelVersion();

    ListenableFuture getUpdateIntervalHours();

    ListenableFuture isFeatureGateEnabled();

    ListenableFuture getCacheDurationMs();

    ListenableFuture isAnalyticsEnabled();

    ListenableFuture getLocaleOverride();

    ListenableFuture getConfigVersion();

    ListenableFuture isLaunchDone();

    ListenableFuture getSampleRate();

    ListenableFuture loadFlagsFromResource();

    ListenableFuture isCompressionEnabled();

    ListenableFuture getModelName();

    ListenableFuture getMaxAgeDays();

    ListenableFuture getDefaultLabel();

    ListenableFuture getDataRetentionDays();

    ListenableFuture getHistoryDays();

    ListenableFuture isExperimentalMode();

    ListenableFuture isDebugMode();

    ListenableFuture getAnalyticsPath();

    ListenableFuture isOptInEnabled();

    ListenableFuture getActiveConfigVersion();

    ListenableFuture getCacheExpiryMinutes();

    /** Whether federated analytics runs, as the FA state task reads it: the same as getSampleRate. */
    default ListenableFuture loadAll() {
        return getSampleRate();
    }

    /**
     * Whether the FA availability checks run one at a time, as CollectionManager reads it: the same
     * as isExperimentalMode.
     */
    default ListenableFuture getFuture() {
        return isExperimentalMode();
    }

    /** Whether FA debug mode is on (queries may run again), as the example store reads it: isDebugMode. */
    default ListenableFuture loadSettings() {
        return isDebugMode();
    }

    /** The same as loadSettings, answered at once: false until the flag's future is done. */
    default Boolean getValue() {
        ListenableFuture debugMode = isDebugMode();
        return debugMode.isDone() && (Boolean) Futures.getUnchecked(debugMode);
    }

    /** Whether a contribution marks its query as run: when FA debug mode is off. */
    default ListenableFuture readFlags() {
        return Futures.transform(isDebugMode(), debugMode -> !(Boolean) debugMode, DirectExecutor.INSTANCE);
    }

    /** The prefix of the app's FA population names, as the contribution result reads it: getAnalyticsPath. */
    default ListenableFuture readContributions() {
        return getAnalyticsPath();
    }

    /** Whether the data pages load their data from the study-data service. */
    ListenableFuture isDataVisualizationEnabledAsync();
}
