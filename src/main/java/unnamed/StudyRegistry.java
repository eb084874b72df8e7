/*
 * Central store of the app's studies. It holds the studies injected by StudyInjectionCallback,
 * answers lookups and filtered lists, and switches a study's contribution on or off. Each study
 * getter first calls checkInitialized, so nothing is read before initFuture is done, and the study
 * fields are written and read under the instance lock. Switching contribution writes StudyPrefs,
 * runs or withdraws the study's tasks, updates JobScheduler jobs, and then has each data source
 * start or stop to match the new task set. checkStudyState reacts to missing device support or
 * revoked permissions and may stop contribution through the same path.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.StudyWithdrawCleanupWorker;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class StudyRegistry {
    /**
     * CLEANUP_PERIOD sets the cleanup job's interval: one day, or 86400000 ms. BACKOFF_DELAY is
     * the first retry delay for task jobs that are not idle-only: five minutes, or 300000 ms.
     */
    public static final Duration CLEANUP_PERIOD;
    public static final Duration BACKOFF_DELAY;
    public static final Logger LOGGER;
    /** The same logger, under the name the upgrade receiver's callback reads. */
    public static final Logger logger;
    public final Context context;
    public final DataSourceManager dataSourceManager;
    private final StudyErrorHandler errorHandler;
    public final ExecutorService executor;
    public final AbstractEventLogger metrics;
    private final DeviceSupportChecker connectivityChecker;
    public final Clock listeningExecutor;
    public final JobScheduler jobScheduler;
    public final StudyPrefs prefs;
    /**
     * Futures are stored in the iteration order of the Set given to the constructor. Indexes here
     * match those of source's result list.
     */
    public final ImmutableList studyFutures;
    /**
     * The results of studyFutures in the same order, with null for each future that failed.
     */
    public final ListenableFuture source;
    /**
     * Maps each task job id to its ScheduleOptions. It is filled by StudyInjectionCallback under
     * the instance lock, since SparseArray is not thread-safe.
     */
    public final SparseArray jobToStudy = new SparseArray();
    public volatile boolean initialized = false;
    public final SettableFuture initFuture = SettableFuture.d();
    /** The registry's readiness, as the Data tab waits for it before reading the studies. */
    public final SettableFuture pendingSignals = initFuture;
    /**
     * Both fields stay null until injection, and stay null for good if start-up fails. Readers
     * treat null as no studies.
     */
    public ImmutableSet studies = null;
    public ImmutableMap studiesById = null;

    static {
        CLEANUP_PERIOD = Duration.ofDays(1L);
        BACKOFF_DELAY = Duration.ofMinutes(5L);
        LOGGER = Logger.j("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry");
        logger = LOGGER;
    }

    public StudyRegistry(Context context, StudyPrefs studyPrefs, DataSourceManager dataSourceManager, AbstractEventLogger abstractEventLogger, ExecutorService executor, Set set, StudyErrorHandler studyErrorHandler, DeviceSupportChecker deviceSupportChecker, Clock clock) {
        this.context = context;
        this.prefs = studyPrefs;
        this.dataSourceManager = dataSourceManager;
        this.metrics = abstractEventLogger;
        this.executor = executor;
        this.studyFutures = ImmutableList.copyOf(set);
        this.source = Futures.successfulAsList(this.studyFutures);
        this.errorHandler = studyErrorHandler;
        this.connectivityChecker = deviceSupportChecker;
        this.listeningExecutor = clock;
        this.jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
    }

    /**
     * A runnable task needs an eligible study, and past that, a required task needs an opt-in. For
     * example, runnable, eligible, required and not opted in gives false, while not runnable and
     * not required gives true whatever the options say.
     */
    public static boolean isTaskAllowed(ScheduleOptions scheduleOptions, Question question) {
        if (!scheduleOptions.isRunnable() || question.getQuestionOptions().isEligible()) {
            return !scheduleOptions.isRequired() || question.getQuestionOptions().isOptedIn();
        }
        return false;
    }

    public final ImmutableList getStudies() {
        checkInitialized();
        synchronized (this) {
            ImmutableSet studyList = this.studies;
            // checkInitialized throws IllegalStateException before start-up finishes. After a
            // failed start-up it passes, and this empty list comes back.
            if (studyList == null) {
                return ImmutableList.of();
            }
            return studyList.v();
        }
    }

    public final ImmutableList getActiveStudies() {
        checkInitialized();
        // ActiveStudyFilter decides membership, and the collector copies the matching studies into
        // an ImmutableList in getStudies order.
        return (ImmutableList) getStudies().stream().filter(new ActiveStudyFilter(this)).collect(Collectors.collectingAndThen(Collectors.toList(), ToImmutableListFunction.TO_IMMUTABLE_LIST));
    }

    /**
     * "Contributing" here means ActiveStudyPredicate passes (experiment group not -1): a stored
     * group, or any group while StudyPrefs.isContributing.
     */
    public final ImmutableList getContributingStudies() {
        checkInitialized();
        // Same pipeline as getActiveStudies, but filtered with ActiveStudyPredicate.
        return (ImmutableList) getStudies().stream().filter(new ActiveStudyPredicate(this)).collect(Collectors.collectingAndThen(Collectors.toList(), ToImmutableListFunction.TO_IMMUTABLE_LIST));
    }

    public final Question getStudy(String str) {
        checkInitialized();
        synchronized (this) {
            ImmutableMap immutableMap = this.studiesById;
            // Before injection, or after a failed start-up, there is no map, so every id gives
            // null, as does an unknown id.
            if (immutableMap == null) {
                return null;
            }
            return (Question) immutableMap.get(str);
        }
    }

    public final ImmutableSet getAllTasks() {
        checkInitialized();
        Set hashSet = new HashSet();
        synchronized (this) {
            ImmutableSet studyList = this.studies;
            if (studyList != null) {
                // The read of studies happens under the same lock as its write in
                // StudyInjectionCallback. The copy to ImmutableSet happens after the lock is
                // released.
                hashSet = contributingTasks(studyList.stream());
            }
        }
        return ImmutableSet.copyOf(hashSet);
    }

    /** The data sources of those of the studies that contribute and are not opted out. */
    private Set contributingTasks(Stream studies) {
        // Each passing study is expanded through TaskStreamMapper and then TaskIdFlattener, and
        // toSet merges entries shared by several studies. An empty input gives an empty set.
        return (Set) studies.filter(new ContributableStudyPredicate(this)).flatMap(TaskStreamMapper.INSTANCE).flatMap(TaskIdFlattener.INSTANCE).collect(Collectors.toSet());
    }

    public final void setContributing(String str, boolean z) {
        Optional optionalEmpty = Optional.empty();
        checkInitialized();
        Question study = getStudy(str);
        if (study == null) {
            // An unknown id only logs, and nothing is written.
            LOGGER.c().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry", "setContributing", 280, "StudyRegistry.java").u("Tried to %s contributing to non-existent study: %s", true != z ? "stop" : "start", str);
            return;
        }
        // Calling with the current state does nothing: no prefs write, no job change and no
        // data-source update.
        if (this.prefs.isContributing(str) != z) {
            StudyPrefs studyPrefs = this.prefs;
            SharedPreferences preferences = PrefsProvider.a(studyPrefs.context);
            // The start time is now in epoch milliseconds when starting and 0 when stopping. The
            // flag and the time go in one commit under keys made of the prefix followed by the
            // study id, such as contributing_abc for id abc.
            long startTime = z ? studyPrefs.clock.now().toEpochMilli() : 0L;
            preferences.edit().putBoolean(str.length() != 0 ? "contributing_".concat(str) : new String("contributing_"), z).putLong(str.length() != 0 ? "start_time_".concat(str) : new String("start_time_"), startTime).commit();
            if (z) {
                this.prefs.clearErrors(str);
                if (!study.getItems().isEmpty()) {
                    StudyPrefs studyPrefs2 = this.prefs;
                    List items = study.getItems();
                    // SecureRandom.nextInt(n) picks an index from 0 to n-1, so with three groups
                    // each has a one-in-three chance. Studies without items get no stored group.
                    ExperimentGroup experimentGroup = (ExperimentGroup) items.get(new SecureRandom().nextInt(items.size()));
                    PrefsProvider.a(studyPrefs2.context).edit().putInt(str.length() != 0 ? "experiment_group_".concat(str) : new String("experiment_group_"), experimentGroup.getId()).commit();
                }
                runImmediateJobs(study);
                optionalEmpty.ifPresent(OptionalPresentConsumer.INSTANCE);
                scheduleStudyJobs(study);
            } else {
                // Stopping clears the consent, report and group prefs, then withdraws each of the
                // study's task ids through WithdrawConsumer, logs the study future's outcome and
                // queues StudyWithdraw cleanup work.
                this.prefs.resetConsentHash(str);
                PrefsProvider.a(this.prefs.context).edit().remove(str.length() != 0 ? "user_reports_contributed_".concat(str) : new String("user_reports_contributed_")).commit();
                PrefsProvider.a(this.prefs.context).edit().remove(str.length() != 0 ? "experiment_group_".concat(str) : new String("experiment_group_")).commit();
                study.getDetails().stream().map(TaskMapper.INSTANCE).flatMap(TaskFlattener.INSTANCE).map(TaskIdMapper.INSTANCE).forEach(new WithdrawConsumer(this, study));
                Futures.addCallback(study.getFuture(), new StopContributionCallback(study), this.executor);
                WorkManager workManager = WorkManager.c(this.context);
                OneTimeWorkRequest builder = new OneTimeWorkRequest(StudyWithdrawCleanupWorker.class);
                builder.b("StudyWithdraw");
                workManager.b("StudyWithdraw", 2, builder.a());
            }
            // This runs in both directions, after the prefs commit, so getAllTasks already
            // reflects the new contribution state.
            updatePeriodicDataCollection();
        }
    }

    public final void updatePeriodicDataCollection() {
        try {
            DataSourceManager dataSourceManager = this.dataSourceManager;
            // allTasks holds data-source entries of contributing studies. A listed source starts
            // only if NonMatchingFilter keeps none of its values, which the message calls
            // ungranted permissions; an unlisted source stops. A listed source with one such value
            // is neither started nor stopped and adds one message.
            Set allTasks = getAllTasks();
            HashSet hashSet = new HashSet();
            Iterator iterator = dataSourceManager.dataSources.iterator();
            while (iterator.hasNext()) {
                EventStore eventStore = (EventStore) iterator.next();
                // Sources that are not StartStopDataSource are left untouched.
                if (eventStore instanceof StartStopDataSource) {
                    StartStopDataSource startStopDataSource = (StartStopDataSource) eventStore;
                    try {
                        if (allTasks.contains(eventStore)) {
                            Set set = (Set) eventStore.getValues().stream().filter(new NonMatchingFilter(dataSourceManager)).collect(Collectors.toSet());
                            if (set.isEmpty()) {
                                DataSourceManager.logger.d().n("com/google/android/apps/cerebra/dunlin/datasource/DataSourceManager", "updatePeriodicDataCollection", 78, "DataSourceManager.java").t("starting data collection: %s", startStopDataSource.getName());
                                startStopDataSource.startDataCollection();
                            } else {
                                hashSet.add(String.format("Attempted to start data source(s): %s with required permissions %s which have not been granted.", eventStore, set));
                            }
                        } else {
                            startStopDataSource.stopDataCollection();
                        }
                    } catch (IllegalArgumentException e) {
                        DataSourceManager.logger.c().p(e).n("com/google/android/apps/cerebra/dunlin/datasource/DataSourceManager", "updatePeriodicDataCollection", 91, "DataSourceManager.java").t("DataSource supplied with invalid argument: %s", e);
                    }
                }
            }
            // All permission messages are joined with newlines into one SecurityException, which
            // the outer catch only logs, so callers never see it. A SecurityException from start
            // or stop itself ends the loop early and is logged the same way.
            if (!hashSet.isEmpty()) {
                throw new SecurityException(Joiner.on("\n").join((Iterable<?>) hashSet));
            }
        } catch (SecurityException e2) {
            LOGGER.b().p(e2).n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry", "updatePeriodicDataCollection", 335, "StudyRegistry.java").q();
        }
    }

    public final void checkInitialized() {
        // isDone is also true after setException, so this only guards against calls made before
        // start-up has finished, not against a failed start-up.
        if (!this.initFuture.isDone()) {
            throw new IllegalStateException("Attempted to access study registry without initialization being done");
        }
    }

    public final void runImmediateJobs(Question study) {
        LOGGER.c().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry", "runImmediateJobs", 462, "StudyRegistry.java").r("Attempting to run immediate study jobs.");
        // Each detail, mapped by TaskMapper, goes to ImmediateJobsConsumer along with this
        // registry and the study.
        study.getDetails().stream().map(TaskMapper.INSTANCE).forEach(new ImmediateJobsConsumer(this, study));
    }

    public final void scheduleStudyJobs(Question study) {
        LOGGER.d().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyRegistry", "scheduleStudyJobs", 495, "StudyRegistry.java").r("Attempting to schedule study jobs.");
        // Same mapping as runImmediateJobs, but handed to ScheduleJobsConsumer.
        study.getDetails().stream().map(TaskMapper.INSTANCE).forEach(new ScheduleJobsConsumer(this, study));
    }

    /** Starts rescheduling every study's jobs: the registry must be initialised first. */
    public final void beginRescheduling() {
        // Throws IllegalStateException when called before start-up finishes.
        checkInitialized();
    }

    /** Schedules the study's task jobs, as scheduleStudyJobs does; the upgrade receiver's name. */
    public final void scheduleJobs(Question study) {
        scheduleStudyJobs(study);
    }

    public final void checkStudyState() {
        checkInitialized();
        ImmutableList activeStudies = getActiveStudies();
        int size = activeStudies.size();
        for (int i = 0; i < size; i++) {
            Question question = (Question) activeStudies.get(i);
            if (StudyChecks.requiresAccessibilityService(question) && !this.connectivityChecker.isDeviceSupported()) {
                StudyErrorHandler studyErrorHandler = this.errorHandler;
                question.getSubtitle();
                question.onDetach();
                StudyErrorState answerState = question.getAnswerState();
                // The handler's error state is shared, so the report is made at most once. If a
                // study has already recorded it, later studies skip the log, event and
                // notification but can still stop contributing below.
                if (!studyErrorHandler.errorState.getErrors().contains(ErrorCode.REQUIRED_ACCESSIBILITY_SERVICE_DISABLED)) {
                    StudyErrorHandler.LOGGER.c().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyErrorHandler", "reportAccessibilityServiceDisabled", 116, "StudyErrorHandler.java").t("Required accessibility service has been disabled for study %s", "respiratory_study");
                    studyErrorHandler.errorState.recordError(ErrorCode.REQUIRED_ACCESSIBILITY_SERVICE_DISABLED);
                    AbstractEventLogger abstractEventLogger = studyErrorHandler.recorder;
                    SignalValueBuilder builderBuildDeviceFlags = abstractEventLogger.buildDeviceFlags(null);
                    if (builderBuildDeviceFlags.c) {
                        builderBuildDeviceFlags.e();
                        builderBuildDeviceFlags.c = false;
                    }
                    DeviceFlags errorProto = (DeviceFlags) builderBuildDeviceFlags.b;
                    DeviceFlags errorProto2 = DeviceFlags.DEFAULT_INSTANCE;
                    errorProto.errorType = 4;
                    errorProto.bitField0 |= 16;
                    DeviceFlags builtProto = (DeviceFlags) builderBuildDeviceFlags.k();
                    abstractEventLogger.eventLogger.flush();
                    studyErrorHandler.notifier.report(ErrorCode.REQUIRED_ACCESSIBILITY_SERVICE_DISABLED);
                }
                // Stopping goes through setContributing, so prefs, jobs and data sources are all
                // updated.
                if (answerState.stopOnAccessibilityDisabled) {
                    setContributing(question.getSubtitle(), false);
                }
            }
            // The scan covers the tasks of this study only, while it contributes and is not opted
            // out. The task set is copied first, so withdrawing below does not shrink this loop.
            Iterator it = contributingTasks(Stream.of(question)).iterator();
            while (it.hasNext()) {
                Iterator it2 = ((EventStore) ((DataSourceEntry) it.next())).getValues().iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    // Each value is treated as a permission name and tested with
                    // PermissionsHelper.isGranted. Every ungranted one is handled, but the report
                    // itself happens at most once per handler.
                    if (!PermissionsHelper.isGranted(this.context, str)) {
                        StudyErrorHandler studyErrorHandler2 = this.errorHandler;
                        question.getSubtitle();
                        StudyErrorState answerState2 = question.getAnswerState();
                        if (!studyErrorHandler2.errorState.getErrors().contains(ErrorCode.REQUIRED_PERMISSION_REVOKED)) {
                            StudyErrorHandler.LOGGER.c().n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyErrorHandler", "reportPermissionRevoked", 88, "StudyErrorHandler.java").u("Required permission %s has been revoked for study %s", str, "respiratory_study");
                            studyErrorHandler2.errorState.recordError(ErrorCode.REQUIRED_PERMISSION_REVOKED);
                            studyErrorHandler2.recorder.recordNamedAction(str);
                        }
                        // Once the first ungranted permission stops the study, later ones in this
                        // scan still call setContributing, which returns early because the state
                        // already matches.
                        if (answerState2.stopOnPermissionRevoked) {
                            setContributing(question.getSubtitle(), false);
                        }
                    }
                }
            }
        }
    }

    /**
     * The studies whose consent the person has signed, in the registry's order: the documents
     * that the documents page lists.
     */
    public final ImmutableList c() {
        ImmutableList.Builder signed = ImmutableList.builder();
        // getStudies throws before start-up finishes, so this method does too.
        for (Object study : getStudies()) {
            // A stored acceptance time of 0 epoch milliseconds counts as unsigned, and any other
            // value counts as signed.
            if (this.prefs.getConsentAcceptedTime(((Question) study).getSubtitle()).toEpochMilli() != 0) {
                signed.add(study);
            }
        }
        return signed.build();
    }
}
