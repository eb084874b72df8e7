package unnamed;

import java.util.function.Consumer;

/**
 * Flag accessors. The ibp methods return future values, while the boolean and long methods answer
 * at once.
 */
public interface FirstLaunchFlags {
    ibp getSyncRetryDelayMs();

    ibp getCacheTtlMinutes();

    ibp getBatchSizeLimit();

    ibp getMinRequiredAppVersionFlag();

    ibp getMinRecommendedAppVersionFlag();

    ibp getNetworkTimeoutMs();

    ibp getRetryCount();

    ibp getMaxBackoffMs();

    ibp getExpiryDays();

    ibp isOptionalFeatureEnabled();

    ibp getSessionTimeoutSeconds();

    ibp getMaxConcurrentDownloads();

    ibp getPollingIntervalSeconds();

    ibp isConsentEnabled();

    ibp getLogSamplingRate();

    ibp getRefreshIntervalSeconds();

    ibp isDebugLoggingEnabled();

    ibp getDownloadChunkSize();

    ibp getPrefetchLimit();

    ibp getImageCacheSize();

    /**
     * Synchronous checks that must not block. They answer false or 0 until the underlying flag
     * future has completed.
     */
    boolean isTrustedTester();

    boolean isDogfoodOrLower();

    boolean isTeamfoodOrLower();

    boolean isGooglerDevice();

    boolean shouldSendConsentMoment();

    long getMinRequiredAppVersionCode();

    ibp isPhenotypeEnabled();

    long getMinRecommendedAppVersionCode();

    /**
     * Hands the future's value to consumer only if the future is already complete.
     */
    void consumeWhenDone(ibp listenableFuture, Consumer consumer);

    ibp isSyncEnabled();

    ibp getSyncIntervalMs();

    ibp getDownloadTimeoutMs();

    ibp getModelVersion();

    ibp getUpdateIntervalHours();

    ibp isFeatureGateEnabled();

    ibp getCacheDurationMs();

    ibp isAnalyticsEnabled();

    ibp getLocaleOverride();

    ibp getConfigVersion();

    ibp isLaunchDone();

    ibp getSampleRate();

    ibp loadFlagsFromResource();

    ibp isCompressionEnabled();

    ibp getModelName();

    ibp getMaxAgeDays();

    ibp getDefaultLabel();

    ibp getDataRetentionDays();

    ibp getHistoryDays();

    ibp isExperimentalMode();

    ibp isDebugMode();

    ibp getAnalyticsPath();

    ibp isOptInEnabled();

    ibp getActiveConfigVersion();

    ibp getCacheExpiryMinutes();
}
