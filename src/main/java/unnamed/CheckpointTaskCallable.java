/*
 * Runs one checkpoint of the respiratory study on the task's executor. It records how many whole
 * days have passed since the study start, together with the setup-response count. Once the status
 * checker reports the study dismissed, it records a wake event and sets a completion preference so
 * that later runs exit early. Each path that records an event measures elapsed time with the
 * stopwatch that getFuture started.
 */
package unnamed;

import java.time.Duration;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Each getFuture call creates a new instance holding the task, whose public fields it reads, and
 * an already running stopwatch.
 */
final class CheckpointTaskCallable implements Callable {
    private final RespiratoryStudyCheckpointTask task;
    private final Stopwatch stopwatch;

    @Override
    public final Object call() {
        RespiratoryStudyCheckpointTask task2 = this.task;
        Stopwatch stopwatch2 = this.stopwatch;
        QuestionOptions questionOptions = task2.statusChecker;
        boolean isVisibleWithoutIncompleteDays = false;
        // A null checker ends the run with false after recording the reason, before any preference
        // or database access.
        if (questionOptions == null) {
            task2.eventLogger.recordFullEvent("RespiratoryStudyCheckpointTask", Duration.ofNanos(stopwatch2.elapsed(TimeUnit.NANOSECONDS)), "Study status checker is null.");
            return false;
        }
        boolean isDismissed = questionOptions.isDismissed();
        // The flag is set only after a dismissed run has recorded its counts. The final counts are
        // therefore recorded once, and each later dismissed run stops here with true.
        if (isDismissed && PrefsProvider.get(task2.studyPrefs.context).getBoolean("logged_study_completion_respiratory_study", false)) {
            ((LogBuilder) ((LogBuilder) RespiratoryStudyCheckpointTask.LOG.atInfo()).withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryStudyCheckpointTask", "lambda$runTask$0", 126, "RespiratoryStudyCheckpointTask.java")).log("Already logged study completion. Exiting task.");
            task2.eventLogger.recordLabelDuration("RespiratoryStudyCheckpointTask", Duration.ofNanos(stopwatch2.elapsed(TimeUnit.NANOSECONDS)));
            return true;
        }
        // Days are whole days, truncated: a start 47 hours ago gives 1.
        long days = Duration.between(task2.studyPrefs.getStartTime("respiratory_study"), task2.clock.instant()).toDays();
        int count = task2.database.setupResponseDao().getCount();
        AbstractEventLogger abstractEventLogger = task2.eventLogger;
        int i = (int) days;
        if (i == days) {
            isVisibleWithoutIncompleteDays = true;
        }
        // A day count beyond the int range, such as 3,000,000,000, fails this check before any
        // counts are recorded.
        Preconditions.checkArgument(isVisibleWithoutIncompleteDays, "Out of range: %s", days);
        abstractEventLogger.recordCounts(i, count);
        // Dismissal is tested again here, so a dismissed study whose flag is still unset records
        // its counts first and then marks completion.
        if (isDismissed) {
            task2.eventLogger.recordWake();
            PrefsProvider.get(task2.studyPrefs.context).edit().putBoolean("logged_study_completion_respiratory_study", true).commit();
        }
        task2.eventLogger.recordLabelDuration("RespiratoryStudyCheckpointTask", Duration.ofNanos(stopwatch2.elapsed(TimeUnit.NANOSECONDS)));
        return true;
    }

    public CheckpointTaskCallable(RespiratoryStudyCheckpointTask task, Stopwatch stopwatch) {
        this.task = task;
        this.stopwatch = stopwatch;
    }
}
