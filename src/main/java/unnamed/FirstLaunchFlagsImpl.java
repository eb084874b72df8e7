/*
 * Supplies each flag as a future. Every async getter passes its Lazy field and a literal default
 * to resolveFlag. On a dev build resolveFlag returns the default. Otherwise it reads the Lazy as
 * soon as cache.eventBus is done, running the read on executor if eventBus is still pending. The
 * boolean and long getters pick one of those futures, read it only if it is already done, and
 * answer false or 0 when it is not done or when reading it fails, logging the failure.
 * consumeWhenDone applies the same done-only rule but hands the value to a consumer.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public final class FirstLaunchFlagsImpl implements FirstLaunchFlags {
    /**
     * Each synchronous getter logs through this with its own method-name site and message, so a
     * failure can be traced to the flag that caused it.
     */
    public static final Logger LOGGER = Logger.j("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl");
    /**
     * The Lazy fields and cache are not set by the constructor. On non-dev builds they must be
     * assigned before any getter runs.
     */
    Lazy optInFlag;
    Lazy cacheExpiryFlag;
    Lazy syncRetryDelayFlag;
    Lazy cacheTtlFlag;
    Lazy batchSizeFlag;
    Lazy minRequiredVersionFlag;
    Lazy minRecommendedVersionFlag;
    Lazy networkTimeoutFlag;
    Lazy retryCountFlag;
    Lazy maxBackoffFlag;
    Lazy expiryDaysFlag;
    Lazy consentMomentFlag;
    Lazy optionalFeatureFlag;
    Lazy sessionTimeoutFlag;
    Lazy maxConcurrentDownloadsFlag;
    Lazy pollingIntervalFlag;
    Lazy consentEnabledFlag;
    Lazy logSamplingRateFlag;
    /**
     * Read only by loadFlagsFromResource, the one getter whose default is not a literal but is
     * parsed from a raw resource.
     */
    Lazy rawResourceFlag;
    Lazy refreshIntervalFlag;
    Lazy debugLoggingFlag;
    Lazy downloadChunkFlag;
    Lazy prefetchLimitFlag;
    Lazy imageCacheSizeFlag;
    /**
     * Its eventBus future gates every non-dev read in resolveFlag. Once it is done, each read
     * happens on the calling thread instead of on executor.
     */
    PhenotypeManager cache;
    Lazy phenotypeEnabledFlag;
    Lazy syncEnabledFlag;
    /**
     * teamfoodFlag, dogfoodFlag and consentMomentFlag are read only through the public helper
     * getters below, which are not part of the interface.
     */
    Lazy teamfoodFlag;
    Lazy syncIntervalFlag;
    Lazy downloadTimeoutFlag;
    Lazy modelVersionFlag;
    Lazy updateIntervalFlag;
    Lazy featureGateFlag;
    Lazy cacheDurationFlag;
    Lazy dogfoodFlag;
    Lazy analyticsEnabledFlag;
    Lazy localeOverrideFlag;
    Lazy configVersionFlag;
    Lazy launchDoneFlag;
    Lazy sampleRateFlag;
    Lazy compressionEnabledFlag;
    Lazy modelNameFlag;
    Lazy maxAgeDaysFlag;
    Lazy defaultLabelFlag;
    Lazy dataRetentionFlag;
    Lazy historyDaysFlag;
    Lazy experimentalModeFlag;
    Lazy debugModeFlag;
    Lazy analyticsPathFlag;
    Lazy dataVisualizationFlag;
    /**
     * Used for two things: BuildProperties.isDevBuild, which decides whether defaults are
     * returned, and opening the raw resource in loadFlagsFromResource.
     */
    private final Context appContext;
    /**
     * Runs the deferred Lazy reads that resolveFlag schedules while cache.eventBus is still
     * pending.
     */
    private final ExecutorService executor;

    @Override // FirstLaunchFlags
    public final ListenableFuture getSyncRetryDelayMs() {
        // As with every async getter here, the literal is only the dev-build value. For example, a
        // dev build gets 100 from this getter, and any other build gets whatever
        // syncRetryDelayFlag holds.
        return resolveFlag(this.syncRetryDelayFlag, 100L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getCacheTtlMinutes() {
        return resolveFlag(this.cacheTtlFlag, 500L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getBatchSizeLimit() {
        return resolveFlag(this.batchSizeFlag, 200L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getMinRequiredAppVersionFlag() {
        return resolveFlag(this.minRequiredVersionFlag, 0L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getMinRecommendedAppVersionFlag() {
        return resolveFlag(this.minRecommendedVersionFlag, 0L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getNetworkTimeoutMs() {
        // The interface's stabilityPeriodFlag returns this same future, so changing this default
        // or flag changes both.
        return resolveFlag(this.networkTimeoutFlag, 16L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getRetryCount() {
        return resolveFlag(this.retryCountFlag, 7L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getMaxBackoffMs() {
        return resolveFlag(this.maxBackoffFlag, 300L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getExpiryDays() {
        return resolveFlag(this.expiryDaysFlag, 1800L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isOptionalFeatureEnabled() {
        return resolveFlag(this.optionalFeatureFlag, true);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getSessionTimeoutSeconds() {
        return resolveFlag(this.sessionTimeoutFlag, 120L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getMaxConcurrentDownloads() {
        return resolveFlag(this.maxConcurrentDownloadsFlag, 100L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getPollingIntervalSeconds() {
        return resolveFlag(this.pollingIntervalFlag, 30L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isConsentEnabled() {
        return resolveFlag(this.consentEnabledFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getLogSamplingRate() {
        return resolveFlag(this.logSamplingRateFlag, 0L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getRefreshIntervalSeconds() {
        return resolveFlag(this.refreshIntervalFlag, 0L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isDebugLoggingEnabled() {
        return resolveFlag(this.debugLoggingFlag, 0L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getDownloadChunkSize() {
        return resolveFlag(this.downloadChunkFlag, 0L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getPrefetchLimit() {
        return resolveFlag(this.prefetchLimitFlag, 0L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getImageCacheSize() {
        return resolveFlag(this.imageCacheSizeFlag, 0L);
    }

    @Override // FirstLaunchFlags
    public final boolean isTrustedTester() {
        // The flag read here is configVersionFlag through getConfigVersion, whose default is
        // false. A dev build therefore answers false whether or not the future is done.
        ListenableFuture configFuture = getConfigVersion();
        if (!configFuture.isDone()) {
            return false;
        }
        try {
            // Calls getConfigVersion a second time instead of reusing configFuture. A thrown
            // ExecutionException or InterruptedException is logged and answered as false.
            return ((Boolean) getConfigVersion().get()).booleanValue();
        } catch (ExecutionException | InterruptedException e) {
            Logger logger = LOGGER;
            LogBuilder log = (LogBuilder) logger.b();
            ((LogBuilder) ((LogBuilder) log.p(e)).n("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl", "isTrustedTesterSync", 699, "FirstLaunchFlagsImpl.java")).r("Unable to determine if user is a trusted tester");
            return false;
        }
    }

    @Override // FirstLaunchFlags
    public final boolean isDogfoodOrLower() {
        try {
            // dogfoodFlag defaults to true, so a dev build answers true once this future is done,
            // and false before that.
            ListenableFuture flagFuture = getDogfoodOrLowerFlag();
            if (flagFuture.isDone()) {
                return ((Boolean) getDogfoodOrLowerFlag().get()).booleanValue();
            }
            return false;
        } catch (ExecutionException | InterruptedException e) {
            Logger logger = LOGGER;
            LogBuilder log = (LogBuilder) logger.c();
            ((LogBuilder) ((LogBuilder) log.p(e)).n("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl", "isDogfoodOrLowerSync", 658, "FirstLaunchFlagsImpl.java")).r("Unable to determine if device is dogfood or lower.");
            return false;
        }
    }

    @Override // FirstLaunchFlags
    public final boolean isTeamfoodOrLower() {
        try {
            ListenableFuture flagFuture = getTeamfoodOrLowerFlag();
            if (flagFuture.isDone()) {
                return ((Boolean) getTeamfoodOrLowerFlag().get()).booleanValue();
            }
            return false;
        } catch (Exception e) {
            Logger logger = LOGGER;
            LogBuilder log = (LogBuilder) logger.c();
            ((LogBuilder) ((LogBuilder) log.p(e)).n("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl", "isTeamfoodOrLowerSync", 643, "FirstLaunchFlagsImpl.java")).r("Unable to determine if device is teamfood or lower.");
            return false;
        }
    }

    @Override // FirstLaunchFlags
    public final boolean isGooglerDevice() {
        try {
            // Reads analyticsEnabledFlag through isAnalyticsEnabled, whose default is true. The
            // interface's isEnabled and isInternalDevice both return this method's answer.
            ListenableFuture flagFuture = isAnalyticsEnabled();
            if (flagFuture.isDone()) {
                return ((Boolean) isAnalyticsEnabled().get()).booleanValue();
            }
            return false;
        } catch (ExecutionException | InterruptedException e) {
            Logger logger = LOGGER;
            LogBuilder log = (LogBuilder) logger.c();
            ((LogBuilder) ((LogBuilder) log.p(e)).n("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl", "isGooglerDeviceSync", 673, "FirstLaunchFlagsImpl.java")).r("Unable to determine if device is a googler device.");
            return false;
        }
    }

    @Override // FirstLaunchFlags
    public final boolean shouldSendConsentMoment() {
        try {
            // The default is false, so a future that is not done, a failed read and a dev build
            // all answer false.
            ListenableFuture flagFuture = getConsentMomentFlag();
            if (flagFuture.isDone()) {
                return ((Boolean) getConsentMomentFlag().get()).booleanValue();
            }
            return false;
        } catch (ExecutionException | InterruptedException e) {
            Logger logger = LOGGER;
            LogBuilder log = (LogBuilder) logger.c();
            ((LogBuilder) ((LogBuilder) log.p(e)).n("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl", "shouldSendConsentMomentSync", 743, "FirstLaunchFlagsImpl.java")).r("Unable to determine if device should send consent moments.");
            return false;
        }
    }

    @Override // FirstLaunchFlags
    public final long getMinRequiredAppVersionCode() {
        // A result of 0 can mean not loaded yet, a failed read, or the dev default. Callers cannot
        // tell these cases apart.
        ListenableFuture flagFuture = getMinRequiredAppVersionFlag();
        if (flagFuture.isDone()) {
            try {
                return ((Long) getMinRequiredAppVersionFlag().get()).longValue();
            } catch (ExecutionException | InterruptedException e) {
                Logger logger = LOGGER;
                LogBuilder log = (LogBuilder) logger.b();
                ((LogBuilder) ((LogBuilder) log.p(e)).n("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl", "minRequiredAppVersionCodeSync", 758, "FirstLaunchFlagsImpl.java")).r("Unable to determine the minimum app version required.");
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isPhenotypeEnabled() {
        return resolveFlag(this.phenotypeEnabledFlag, true);
    }

    @Override // FirstLaunchFlags
    public final long getMinRecommendedAppVersionCode() {
        // Follows the same rule as getMinRequiredAppVersionCode: 0 for not done, failed or
        // default.
        ListenableFuture flagFuture = getMinRecommendedAppVersionFlag();
        if (flagFuture.isDone()) {
            try {
                return ((Long) getMinRecommendedAppVersionFlag().get()).longValue();
            } catch (ExecutionException | InterruptedException e) {
                Logger logger = LOGGER;
                LogBuilder log = (LogBuilder) logger.b();
                ((LogBuilder) ((LogBuilder) log.p(e)).n("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl", "minRecommendedAppVersionCodeSync", 774, "FirstLaunchFlagsImpl.java")).r("Unable to determine the minimum recommended app version code.");
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    @Override // FirstLaunchFlags
    public final void consumeWhenDone(ListenableFuture listenableFuture, Consumer consumer) {
        try {
            // A future that is not done yet is skipped silently. The consumer is never called for
            // it, and no later call is arranged.
            if (listenableFuture.isDone()) {
                consumer.accept(listenableFuture.get());
            }
        } catch (Exception e) {
            // The catch also covers exceptions thrown by consumer.accept itself, and those are
            // logged with the same message.
            if (e instanceof InterruptedException) {
                // Restores the interrupt status that a throwing get() clears, so code further up
                // this thread still sees the interruption.
                Thread.currentThread().interrupt();
            }
            Logger logger = LOGGER;
            LogBuilder log = (LogBuilder) logger.c();
            ((LogBuilder) ((LogBuilder) log.p(e)).n("com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl", "setLaunchFlag", 819, "FirstLaunchFlagsImpl.java")).r("Unable to determine if phenotype flags are available.");
        }
    }

    /**
     * Public helpers outside the interface. isTeamfoodOrLower, isDogfoodOrLower and
     * shouldSendConsentMoment each call their helper twice.
     */
    public final ListenableFuture getTeamfoodOrLowerFlag() {
        return resolveFlag(this.teamfoodFlag, true);
    }

    public final ListenableFuture getDogfoodOrLowerFlag() {
        return resolveFlag(this.dogfoodFlag, true);
    }

    public final ListenableFuture getConsentMomentFlag() {
        return resolveFlag(this.consentMomentFlag, false);
    }

    // Uses the default directly when flags are skipped, otherwise the flag's value once loading is done.
    protected final ListenableFuture resolveFlag(Lazy flag, Object defaultValue) {
        // This branch returns before cache or any Lazy field is touched, which is why those fields
        // may stay unset on dev builds.
        if (BuildProperties.isDevBuild(this.appContext)) {
            return Futures.c(defaultValue);
        }
        ListenableFuture listenableFuture = this.cache.eventBus;
        // When eventBus is already done, flag.a() runs right now on the caller's thread. Otherwise
        // a FlagSupplierAdapter reads the flag later on executor, and eventBus's own result is
        // ignored.
        if (listenableFuture.isDone()) {
            listenableFuture = Futures.c(flag.a());
        } else {
            listenableFuture = Futures.g(listenableFuture, new FlagSupplierAdapter(flag), this.executor);
        }
        return listenableFuture;
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getModelVersion() {
        return resolveFlag(this.modelVersionFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getCacheDurationMs() {
        return resolveFlag(this.cacheDurationFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getUpdateIntervalHours() {
        return resolveFlag(this.updateIntervalFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isSyncEnabled() {
        return resolveFlag(this.syncEnabledFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getSyncIntervalMs() {
        return resolveFlag(this.syncIntervalFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getDownloadTimeoutMs() {
        return resolveFlag(this.downloadTimeoutFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isFeatureGateEnabled() {
        return resolveFlag(this.featureGateFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isAnalyticsEnabled() {
        return resolveFlag(this.analyticsEnabledFlag, true);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getLocaleOverride() {
        return resolveFlag(this.localeOverrideFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getConfigVersion() {
        return resolveFlag(this.configVersionFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isLaunchDone() {
        return resolveFlag(this.launchDoneFlag, true);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getSampleRate() {
        return resolveFlag(this.sampleRateFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture loadFlagsFromResource() {
        Lazy flag = this.rawResourceFlag;
        Context context = this.appContext;
        ProtoMessageParser parser = (ProtoMessageParser) RawResourceConfig.c.A(7);
        InputStream stream = null;
        Object parsed;
        try {
            // The resource is opened and parsed on every call, even on a dev build, where the
            // parsed config is itself the returned value.
            stream = context.getResources().openRawResource(2131886087);
            // When ThreadChecks.b() holds, as the message says for the UI thread, a resource over 1024
            // bytes is rejected. Otherwise any size is parsed.
            if (ThreadChecks.b() && stream.available() > 1024) {
                throw new IllegalStateException("parseFromRawRes can only parse small Protocol Buffers on the UI thread. This provides a best effort protection against dropping frames for parsing.");
            }
            parsed = parser.c(stream);
        } catch (IOException e) {
            // A read failure is thrown from this call as an unchecked RuntimeException rather than
            // returned as a failed future.
            throw new RuntimeException(e);
        } finally {
            // Runs on every path, including the IllegalStateException thrown for a large resource.
            Closeables.a(stream);
        }
        // The parsed config is only the default. Non-dev builds return the rawResourceFlag value
        // instead.
        return resolveFlag(flag, (RawResourceConfig) parsed);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isCompressionEnabled() {
        return resolveFlag(this.compressionEnabledFlag, true);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getModelName() {
        return resolveFlag(this.modelNameFlag, "influenzamodel");
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getMaxAgeDays() {
        return resolveFlag(this.maxAgeDaysFlag, 2L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getDefaultLabel() {
        return resolveFlag(this.defaultLabelFlag, new gop("influenza_model_pack_url", "").a());
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getDataRetentionDays() {
        return resolveFlag(this.dataRetentionFlag, 179L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getHistoryDays() {
        return resolveFlag(this.historyDaysFlag, 365L);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isExperimentalMode() {
        return resolveFlag(this.experimentalModeFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isDebugMode() {
        return resolveFlag(this.debugModeFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getAnalyticsPath() {
        return resolveFlag(this.analyticsPathFlag, "flourish/analytics/");
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture isOptInEnabled() {
        return resolveFlag(this.optInFlag, false);
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getActiveConfigVersion() {
        // Returns getConfigVersion's future and so shares configVersionFlag with it; the two can
        // never differ.
        return getConfigVersion();
    }

    @Override // FirstLaunchFlags
    public final ListenableFuture getCacheExpiryMinutes() {
        return resolveFlag(this.cacheExpiryFlag, 360L);
    }

    // The default is the setting data_visualization_enabled of this machine, else on.
    @Override // FirstLaunchFlags
    public final ListenableFuture isDataVisualizationEnabledAsync() {
        return resolveFlag(this.dataVisualizationFlag, Boolean.valueOf(new gop("data_visualization_enabled", "true").a()));
    }

    /**
     * Sets only the context and the executor. Every flag read on a non-dev build depends on the
     * fields being assigned afterwards.
     */
    public FirstLaunchFlagsImpl(Context appContext, ExecutorService executor) {
        this.appContext = appContext;
        this.executor = executor;
    }
}
