/*
 * Schedules and runs the respiratory study checkpoint. getTaskConfig asks for a single periodic
 * schedule at the one-day interval. getFuture logs, starts a stopwatch, records a label event and
 * submits a CheckpointTaskCallable to the executor, which then reads this task's public fields
 * directly. statusChecker is not set by the constructor, so it must be assigned before a run, or
 * that run ends with false.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.Duration;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

public final class RespiratoryStudyCheckpointTask implements ScheduleOptions {
    /**
     * Public because the callable logs its early exit through it.
     */
    public static final Logger LOG =
            Logger.forName("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryStudyCheckpointTask");

    // checkpointInterval은 하루 주기로 설정됨 -> 24시간 기준
    private static final Duration checkpointInterval = Duration.ofDays(1L);
    private final ExecutorService executor;
    public final Clock clock;
    public final AbstractEventLogger eventLogger;
    public final StudyPrefs studyPrefs;
    public final RespiratoryStudyDatabase database;
    /**
     * Assigned outside the constructor and read by the callable at run time, so a later assignment
     * still affects pending runs.
     */
    public QuestionOptions statusChecker;

    @Override
    public final TaskConfig getTaskConfig() {
        TaskConfigBuilder taskBuilder = TaskConfig.builder();
        taskBuilder.requiredNetworkType = 2;
        TaskScheduleConfigBuilder scheduleBuilder = TaskScheduleConfig.builder();
        scheduleBuilder.setJobId(921343116);
        // One day converts to 86,400,000 milliseconds.
        scheduleBuilder.setIntervalMs(checkpointInterval.toMillis());
        return taskBuilder.setTaskScheduleConfigs(
                Collections.singletonList(scheduleBuilder.build())).build();
    }

    @Override
    public final String getTitle() {
        return "RespiratoryStudyCheckpointTask";
    }

    @Override
    public final String getSubtitle() {
        return "respiratory_study";
    }

    /**
     * Optional, runnable and cancelable answers are constants, independent of study state.
     */
    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final boolean isRunnable() {
        return true;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final ListenableFuture getFuture() {
        ((LogBuilder) ((LogBuilder) LOG.atInfo())
                .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryStudyCheckpointTask", "runTask", 106, "RespiratoryStudyCheckpointTask.java"))
                .log("Running the Respiratory Study Checkpoint Task.");

        // Started before submission, so the durations the callable records include time spent
        // waiting on the executor.
        Stopwatch stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
        // The label event is recorded on the calling thread, before the callable can record its
        // duration for the same label.
        this.eventLogger.recordLabel("RespiratoryStudyCheckpointTask");
        return Futures.submitWithResult(new CheckpointTaskCallable(this, stopwatch), this.executor);
    }

    /**
     * Every dependency except statusChecker arrives here.
     */
    public RespiratoryStudyCheckpointTask(ExecutorService executor, Clock clock, AbstractEventLogger eventLogger, StudyPrefs studyPrefs, RespiratoryStudyDatabase database) {
        this.executor = executor;
        this.clock = clock;
        this.eventLogger = eventLogger;
        this.studyPrefs = studyPrefs;
        this.database = database;
    }
}
