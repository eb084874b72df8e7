/*
 * Defines the app's event-recording surface: subclasses supply the many abstract record methods,
 * and final wrapper methods give callers other names that forward to one of them. buildDeviceFlags
 * is the one method with its own logic. It reads the build type through the context and a
 * configuration environment from the detector's flag futures, then packs both, plus an optional
 * device name, into a DeviceFlags builder. syncFlags builds that message and then flushes the
 * AppEventLogger held in eventLogger, so it fails before flushing when the flags are not yet
 * complete.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;

public abstract class AbstractEventLogger {
    /**
     * Application context passed to the BuildProperties checks that choose the build type.
     */
    final Context context;
    /**
     * Public so other code can reach the underlying logger; syncFlags flushes it.
     */
    public final AppEventLogger eventLogger;
    /**
     * Source of the flag futures that buildDeviceFlags reads to pick the environment value.
     */
    final EnvironmentDetector environment;

    public AbstractEventLogger(Context context, AppEventLogger appEventLogger, EnvironmentDetector environmentDetector) {
        this.context = context;
        this.eventLogger = appEventLogger;
        this.environment = environmentDetector;
    }

    /**
     * Returns the builder rather than a built message, so callers can add fields before calling
     * build. It throws IllegalStateException when either of the two flags it waits on is still
     * pending. Any other failure while reading flags is logged, and the environment falls back to
     * 2.
     */
    public final SignalValueBuilder buildDeviceFlags(String str) {
        SignalValueBuilder newBuilder = DeviceFlags.DEFAULT_INSTANCE.newBuilder();
        Context context = this.context;
        // Starts as 3, but every path below reassigns it before it is read: the flag chain, the
        // catch block, or the throw.
        int i = 3;
        // The build-type checks run in a fixed order. A dev build gives 3 even if later checks
        // would also match; otherwise dogfood gives 4, then release gives 5, and no match gives 2.
        int i2 = true != BuildProperties.isDevBuild(context) ? BuildProperties.isDogfoodBuild(context) ? 4 : BuildProperties.isReleaseBuild(context) ? 5 : 2 : 3;
        // Every write to a builder's message is preceded by this check: once build has been
        // called, copyOnWrite runs and the built flag is cleared before the message is changed.
        if (newBuilder.built) {
            newBuilder.copyOnWrite();
            newBuilder.built = false;
        }
        DeviceFlags deviceFlags = (DeviceFlags) newBuilder.message;
        deviceFlags.buildType = DeviceEnums.toNumber(i2);
        // Each bitField0 bit marks one field as set: 2 goes with buildType, 4 with environmentType
        // and 8 with deviceInfo.
        deviceFlags.bitField0 |= 2;
        EnvironmentDetector environmentDetector = this.environment;
        boolean flagsSynced = true;
        try {
            // Only these two flag futures are checked for completion. If either is still pending,
            // flagsSynced turns false and the method throws after this block.
            if (environmentDetector.flags.isPhenotypeEnabled().isDone() && environmentDetector.flags.isSyncEnabled().isDone()) {
                // The first flag that reads true decides the value, in the order written, so
                // reordering the tests changes results. Example: phenotype false and sync true
                // gives 6, whatever the later flags hold; all false gives 2. The last test gives 5
                // when either of its two flags is true.
                i = ((Boolean) environmentDetector.flags.isPhenotypeEnabled().get()).booleanValue() ? 3 : ((Boolean) environmentDetector.flags.isSyncEnabled().get()).booleanValue() ? 6 : ((Boolean) environmentDetector.flags.getSyncIntervalMs().get()).booleanValue() ? 9 : ((Boolean) environmentDetector.flags.getDownloadTimeoutMs().get()).booleanValue() ? 10 : ((Boolean) environmentDetector.flags.getModelVersion().get()).booleanValue() ? 11 : ((Boolean) environmentDetector.flags.getUpdateIntervalHours().get()).booleanValue() ? 12 : ((Boolean) environmentDetector.flags.isFeatureGateEnabled().get()).booleanValue() ? 7 : ((Boolean) environmentDetector.flags.getCacheDurationMs().get()).booleanValue() ? 4 : ((Boolean) environmentDetector.flags.getActiveConfigVersion().get()).booleanValue() ? 8 : (((Boolean) environmentDetector.flags.isAnalyticsEnabled().get()).booleanValue() || ((Boolean) environmentDetector.flags.getLocaleOverride().get()).booleanValue()) ? 5 : 2;
            } else {
                flagsSynced = false;
            }
        } catch (Exception e) {
            // Restores the interrupt status that catching InterruptedException clears, so callers
            // further up can still see it.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ((LogBuilder) ((LogBuilder) ((LogBuilder) EnvironmentDetector.LOG_KEY.atSevere()).withCause(e)).at("com/google/android/apps/cerebra/dunlin/common/environment/Environment", "getDunlinConfigurationEnvironment", 169, "Environment.java")).log("Unable to determine the configuration environment for the device.");
            // After a logged failure the method carries on with 2 instead of throwing, because
            // flagsSynced stays true on this path.
            i = 2;
        }
        // Thrown outside the try, so this exception is not caught and turned into the fallback
        // value.
        if (!flagsSynced) {
            throw new IllegalStateException("Phenotype flags should be synced and complete, but are not.");
        }
        if (newBuilder.built) {
            newBuilder.copyOnWrite();
            newBuilder.built = false;
        }
        DeviceFlags deviceFlags2 = (DeviceFlags) newBuilder.message;
        deviceFlags2.environmentType = DeviceEnums.toNumber(i);
        deviceFlags2.bitField0 |= 4;
        // A null name leaves deviceInfo and bit 8 unset; any non-null name is stored as given.
        if (str != null) {
            SignalValueBuilder newBuilder2 = DeviceInfo.DEFAULT_INSTANCE.newBuilder();
            if (newBuilder2.built) {
                newBuilder2.copyOnWrite();
                newBuilder2.built = false;
            }
            DeviceInfo deviceInfo = (DeviceInfo) newBuilder2.message;
            // getClass here serves only as a null check that throws NullPointerException on null;
            // the same idiom guards deviceInfo2 below.
            str.getClass();
            deviceInfo.bitField0 |= 1;
            deviceInfo.deviceName = str;
            if (newBuilder.built) {
                newBuilder.copyOnWrite();
                newBuilder.built = false;
            }
            DeviceFlags deviceFlags3 = (DeviceFlags) newBuilder.message;
            // The inner DeviceInfo is built before it is attached, so the flags message holds a
            // finished message, not the inner builder.
            DeviceInfo deviceInfo2 = (DeviceInfo) newBuilder2.build();
            deviceInfo2.getClass();
            deviceFlags3.deviceInfo = deviceInfo2;
            deviceFlags3.bitField0 |= 8;
        }
        return newBuilder;
    }

    /** The time spent on a screen, with an optional detail. */
    public void logTimeSpent(String screen, String detail, Duration duration) {
        // Not final, unlike most wrappers here, so a subclass may send screen time elsewhere; by
        // default it is the same as recordTimedEvent.
        recordTimedEvent(screen, detail, duration);
    }

    public abstract void clearPending();

    public abstract void recordAccountEvent(String str);

    public abstract void recordAccountPair(String str, String str2);

    public abstract void recordAlert();

    public abstract void recordBatch();

    public abstract void recordBoot();

    public abstract void recordCancel();

    public abstract void recordCheckpoint();

    public abstract void recordClose();

    public abstract void recordCode(int i);

    public abstract void recordCommit();

    public abstract void recordComplete();

    public abstract void recordCounts(int i, int i2);

    public abstract void recordDelayedEvent(Duration duration, String str);

    public abstract void recordDetail(String str);

    public abstract void recordDoze();

    public abstract void recordDuration(Duration duration);

    public abstract void recordElapsed(Duration duration);

    public abstract void recordEmptyEvent();

    public abstract void recordEnable();

    public abstract void recordEnd();

    public abstract void recordEventName(String str);

    public abstract void recordEventPair(String str, String str2);

    public abstract void recordEventTag(String str);

    public abstract void recordFailure();

    public abstract void recordFlush();

    public abstract void recordFullEvent(String str, Duration duration, String str2);

    public abstract void recordGeneric();

    public abstract void recordHeartbeat();

    public abstract void recordIdle();

    public abstract void recordInit();

    public abstract void recordInterval(Duration duration);

    public abstract void recordIntCode(int i);

    public abstract void recordIntValue(int i);

    public abstract void recordKey(String str);

    public abstract void recordLabel(String str);

    public abstract void recordLabelDuration(String str, Duration duration);

    public abstract void recordLevel(int i);

    public abstract void recordLevelMessage(int i, String str);

    public abstract void recordMarker();

    public abstract void recordMessage(String str);

    public abstract void recordNamedAction(String str);

    public abstract void recordNamedError(String str);

    public abstract void recordNamedSignal(String str);

    public abstract void recordNamedState(String str);

    public abstract void recordNotice();

    public abstract void recordObject(NotificationChannelType notificationChannelType);

    public abstract void recordObjectAlt(NotificationChannelType notificationChannelType);

    public abstract void recordOpen();

    public abstract void recordOutcome(String str);

    public abstract void recordPairEvent(String str, String str2);

    public abstract void recordPause();

    public abstract void recordPing();

    public abstract void recordResult(String str);

    public abstract void recordResume();

    public abstract void recordRetry();

    public abstract void recordSignal(String str);

    public abstract void recordSnapshot();

    public abstract void recordSource(String str);

    public abstract void recordSourcePair(String str, String str2);

    public abstract void recordStart();

    /** A check-in survey started (survey event 7), as the check-in controller names it. */
    public final void recordSurveyStarted() {
        // Final, so a subclass can change what this records only by overriding recordCancel, which
        // changes that method's other callers too.
        recordCancel();
    }

    /** A check-in survey response saved (survey event 8), as the check-in controller names it. */
    public final void recordSurveyCompleted() {
        // Final wrapper: overriding recordReset also changes what a completed survey records.
        recordReset();
    }

    public abstract void recordStatus(String str);

    public abstract void recordStop();

    public abstract void recordStudyEvent(String str, String str2);

    public abstract void recordStudyName(String str);

    public abstract void recordStudyPair(String str, String str2);

    public abstract void recordSuccess();

    public abstract void recordSync();

    /** recordSync, as the intake survey's save names it. */
    public final void requestSync() {
        // Only calls recordSync; nothing in this class schedules or performs a sync.
        recordSync();
    }

    public abstract void recordTick();

    public abstract void recordTimedCategory(SurveyDataVizType surveyDataVizType, Duration duration);

    public abstract void recordTimedEvent(String str, String str2, Duration duration);

    public abstract void recordTimedResult(SignalType signalType, Duration duration);

    /** A screen's visible time, as the audio collection settings name it: a timed event. */
    public void logScreenTime(String screen, String studyId, Duration duration, boolean unused) {
        // The boolean is ignored, so the call is identical to recordTimedEvent with the study id
        // as the second string.
        recordTimedEvent(screen, studyId, duration);
    }

    public abstract void recordTimedSignal(String str, Duration duration);

    public abstract void recordTrigger(String str);

    public abstract void recordUpload();

    public abstract void recordValue(String str);

    public abstract void recordWake();

    public abstract void recordWarning(String str);

    public abstract void recordReset();

    public abstract void recordShutdown();

    // The address card's names for the place-search events: a place chosen (51), and a place
    // that could not be fetched or lacked its address, with the reason (52).
    public void reportUsage() {
        // Not final, so subclasses may override these three; by default a chosen place records a
        // snapshot.
        recordSnapshot();
    }

    public void reportFailure(String message) {
        // reportFailure and reportError both forward to recordResult, so by default the two cases
        // are recorded the same way and only the message tells them apart.
        recordResult(message);
    }

    public void reportError(String message) {
        recordResult(message);
    }

    /** An app event by its code alone (the consent screen's recorded consent is 4). */
    public abstract void logEvent(int event);

    public final void syncFlags(String str) {
        AppEventLogger appEventLogger = this.eventLogger;
        // Built first so that the IllegalStateException from incomplete flags escapes before flush
        // is reached.
        DeviceFlags deviceFlags = (DeviceFlags) buildDeviceFlags(str).build();
        appEventLogger.flush();
    }

    /** The epidemiology service's notifications came (event 26, as recordAlert). */
    public final void logNotificationsFetchSuccess() {
        recordAlert();
    }

    /** Fetching the epidemiology service's notifications failed (event 27, as recordValue). */
    public final void logNotificationsFetchFailure(String message) {
        recordValue(message);
    }

    /** The epidemiology service's aggregate study data came (event 61, as recordCommit). */
    public final void logAggregateDataFetchSuccess() {
        recordCommit();
    }

    /** Fetching the epidemiology service's aggregate study data failed (event 62, as recordKey). */
    public final void logAggregateDataFetchFailure(String message) {
        recordKey(message);
    }

    /** Federated training started for the population (event 32, as recordSource). */
    public final void recordTrainingStarted(String population) {
        recordSource(population);
    }

    /** Federated training was cancelled for the population (event 34, as recordAccountEvent). */
    public final void recordTrainingCanceled(String population) {
        recordAccountEvent(population);
    }

    /** Working out the eligible populations of a base query failed (event 36, as recordEventPair). */
    public final void logEligibilityFailure(String baseQuery, String message) {
        recordEventPair(baseQuery, message);
    }

    /** The population is eligible for its query (event 37, as recordEventName). */
    public final void logEligiblePopulation(String population) {
        recordEventName(population);
    }

    /** An example store query failed (event 38, as recordStudyEvent). */
    public final void logQueryFailed(String query, String message) {
        recordStudyEvent(query, message);
    }

    /** An example store query started (event 39, as recordStudyName). */
    public final void logQueryStarted(String query) {
        recordStudyName(query);
    }

    /** Reading the next example of a query failed (event 40, as recordStudyPair). */
    public final void logIteratorFailure(String query, String message) {
        recordStudyPair(query, message);
    }

    /** The same as recordTimedEvent, as the settings' notification entry names it. */
    public final void logEvent(String screen, String studyId, Duration duration) {
        // Overloads the abstract logEvent(int); the argument types decide which one a call
        // reaches.
        recordTimedEvent(screen, studyId, duration);
    }

    /** The same as recordSignal, as the feedback sender names it. */
    public final void logError(String message) {
        recordSignal(message);
    }
}
