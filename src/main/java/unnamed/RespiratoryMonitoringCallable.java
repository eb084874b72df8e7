/*
 * Does the work of one RespiratoryMonitoringTask run on the task's executor and yields true unless
 * fetching throws. It first applies any flag values that are already available to the task's long
 * and short windows. Then, only while the study is required, has a start Instant and is not
 * dismissed, it walks the task's signals and requests a bounded time series for each CachedSignal.
 * Success, including the inactive-study case, records the elapsed duration; a RuntimeException
 * records a full failure event and yields false. The task starts the stopwatch before submission,
 * so durations include time spent waiting on the executor.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class RespiratoryMonitoringCallable implements Callable {
  private final RespiratoryMonitoringTask task;
  private final Stopwatch stopwatch;

  @Override
  public final Object call() {
    RespiratoryMonitoringTask task = this.task;
    Stopwatch stopwatch = this.stopwatch;
    ImmutableList signals = task.signals;
    // Flags are applied on every run, before the windows are read below. A flag whose future is
    // not done leaves the previous window in place, which may be a value from an earlier run.
    RespiratoryMonitoringTask.setLaunchFlag(task.settings.getRetryCount(),
        new SignalWindowSetter(task));
    RespiratoryMonitoringTask.setLaunchFlag(task.settings.getNetworkTimeoutMs(),
        new RecentWindowSetter(task));
    // The current instant is read once, so every signal in this run shares the same end day.
    Instant instant = task.clock.now();
    if (task.studyState.isRequired() && task.studyState.getMessage().isPresent()
        && !task.studyState.isDismissed()) {
      Instant studyStart = (Instant) task.studyState.getMessage().get();
      try {
        Iterator iterator = signals.iterator();
        while (iterator.hasNext()) {
          Signal signal = (Signal) iterator.next();
          // Only CachedSignal instances can be fetched; any other signal is logged and skipped
          // without failing the run.
          if (!(signal instanceof CachedSignal)) {
            RespiratoryMonitoringTask.logger.atWarning()
                .withInjectedLocation(
                    "com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryMonitoringTask",
                    "monitorSignal", 168, "RespiratoryMonitoringTask.java")
                .log("Unable to monitor non-time-series signal %s.", signal.getDescription());
            continue;
          }
          CachedSignal cachedSignal = (CachedSignal) signal;
          // The fetched range ends one signal window before today and starts no earlier than the
          // day after the study start.
          ZonedDateTime end = instant.atZone(CachedSignal.ZONE).truncatedTo(ChronoUnit.DAYS);
          // Types with ordinal 18 or 19 end longWindow before today, ordinal 20 ends shortWindow
          // before today, and any other type ends at the start of today. For example, with the
          // study started on day 0, now on day 30 and a 7-day shortWindow, an ordinal-20 signal
          // gets end day 23 and, from the 14-day lookback, start day 9.
          switch (cachedSignal.getSignalType().ordinal()) {
            case 18:
            case 19:
              end = end.minus(task.longWindow);
              break;
            case 20:
              end = end.minus(task.shortWindow);
              break;
            default:
              break;
          }
          ZonedDateTime start = end.minus(RespiratoryMonitoringTask.MAX_LOOKBACK);
          ZonedDateTime earliestStart =
              studyStart.atZone(CachedSignal.ZONE).truncatedTo(ChronoUnit.DAYS).plusDays(1L);
          // The start is clamped to the day after the study start. In that example, a study
          // started on day 20 moves the start from day 9 to day 21. A study started on day 25
          // gives day 26, which is past end day 23, so the check below skips the fetch.
          if (start.isBefore(earliestStart)) {
            start = earliestStart;
          }
          if (end.isAfter(start)) {
            cachedSignal.getTimeSeries(start, end, 2);
          }
        }
      } catch (RuntimeException runtimeException) {
        RespiratoryMonitoringTask.logger.atSevere()
            .withCause(runtimeException)
            .withInjectedLocation(
                "com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryMonitoringTask",
                "monitorRespiratoryStudySignals", 147, "RespiratoryMonitoringTask.java")
            .log("Respiratory study signal monitoring failed.");
        task.metrics.recordFullEvent("RespiratoryMonitoringTask",
            Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)),
            "Respiratory study signal monitoring failed.");
        return false;
      }
    } else {
      RespiratoryMonitoringTask.logger.atInfo()
          .withInjectedLocation(
              "com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryMonitoringTask",
              "monitorRespiratoryStudySignals", 156, "RespiratoryMonitoringTask.java")
          .log("Not monitoring signals since study is not active.");
    }
    // This is reached both after a completed loop and when the study is inactive, so both count as
    // success.
    task.metrics.recordLabelDuration("RespiratoryMonitoringTask",
        Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)));
    return true;
  }

  public RespiratoryMonitoringCallable(RespiratoryMonitoringTask task,
      Stopwatch stopwatch) {
    this.task = task;
    this.stopwatch = stopwatch;
  }
}
