/*
 * Schedules and runs the respiratory study signal fetch. getTaskConfig describes a job repeating
 * every seven days that needs the device idle and charging, and getFuture submits a
 * RespiratoryMonitoringCallable that does the work. The callable reads and writes the public
 * fields here, so a task instance carries state across runs, notably the two window Periods that
 * flag values overwrite. The constructor does not set studyState, and it must be assigned before a
 * run because the callable dereferences it.
 */
package unnamed;

import java.time.Duration;
import java.time.Period;
import java.util.function.Consumer;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

/**
 * A scheduled task that fetches the time-series signals of the respiratory study while the study
 * is active.
 */
public final class RespiratoryMonitoringTask implements ScheduleOptions {
  public static final Logger logger =
      Logger.getLogger(
          "com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryMonitoringTask");

  /**
   * Seven days, used only as the repeat interval of the scheduled job.
   */
  private static final Duration DEFAULT_WINDOW = Duration.ofDays(7L);
  /**
   * Sets how far before its end a signal's fetch range starts, before that start is clamped to the
   * study start.
   */
  public static final Duration MAX_LOOKBACK = Duration.ofDays(14L);
  private final ExecutorService executor;
  public final Clock clock;
  public final AbstractEventLogger metrics;
  public final FirstLaunchFlags settings;
  public QuestionOptions studyState;

  // Signal window sizes; they can be replaced by flag values when a task runs.
  public Period shortWindow = TimePeriods.DEFAULT_SHORT_WINDOW;
  public Period longWindow = TimePeriods.DEFAULT_LONG_WINDOW;
  /**
   * With an empty list, a run while the study is active fetches nothing and still succeeds.
   */
  public ImmutableList signals = ImmutableList.empty();

  public RespiratoryMonitoringTask(ExecutorService executor, Clock clock,
      AbstractEventLogger metrics, FirstLaunchFlags settings) {
    this.executor = executor;
    this.clock = clock;
    this.metrics = metrics;
    this.settings = settings;
  }

  /**
   * Calls the consumer with the value of the given phenotype flag if it is available.
   */
  public static void setLaunchFlag(ListenableFuture flagFuture, Consumer updateFn) {
    // isDone is checked first, so a pending flag is skipped instead of blocking. get on a done
    // future still throws when the flag future failed. Any exception, including one from the
    // consumer, is logged as a warning and not rethrown, and an interrupt status is restored
    // first.
    try {
      if (flagFuture.isDone()) {
        updateFn.accept(flagFuture.get());
      }
    } catch (Exception e) {
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      ((LogBuilder) ((LogBuilder) (logger.atWarning())
          .withCause(e))
          .withInjectedLocation("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryMonitoringTask", "setLaunchFlag", 210, "RespiratoryMonitoringTask.java"))
          .log("Unable to determine if phenotype flags are available.");
    }
  }

  @Override
  public final TaskConfig getTaskConfig() {
    TaskConfigBuilder builder = TaskConfig.builder();
    builder.requiredNetworkType = 2;
    builder.setRequiresDeviceIdle(/* requiresDeviceIdle= */ true);
    builder.setRequiresCharging(/* requiresCharging= */ true);
    TaskScheduleConfigBuilder scheduleBuilder = TaskScheduleConfig.builder();
    scheduleBuilder.setJobId(-1803539209);
    // The interval is seven days in milliseconds, 604800000.
    scheduleBuilder.setIntervalMs(DEFAULT_WINDOW.toMillis());
    builder.setTaskScheduleConfigs(Collections.singletonList(scheduleBuilder.build()));
    return builder.build();
  }

  @Override
  public final ListenableFuture getFuture() {
    logger.atInfo()
        .withInjectedLocation("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryMonitoringTask", "runTask", 115, "RespiratoryMonitoringTask.java")
        .log("Running the Respiratory Monitoring Task.");

    // Timing starts before submission, and the label is recorded once per run. The callable then
    // adds either a duration or a failure event.
    Stopwatch stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
    this.metrics.recordLabel("RespiratoryMonitoringTask");

    // The returned future carries the callable's Boolean result.
    return Futures.submit(new RespiratoryMonitoringCallable(this, stopwatch), this.executor);
  }

  @Override
  public final String getTitle() {
    return "RespiratoryMonitoringTask";
  }

  @Override
  public final String getSubtitle() {
    return "respiratory_study";
  }

  @Override
  public final boolean isRequired() {
    return true;
  }

  @Override
  public final boolean isRunnable() {
    return true;
  }

  @Override
  public final boolean isCancelable() {
    return false;
  }
}
