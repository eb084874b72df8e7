/*
 * Turns the retention setting, in days, into a cutoff instant and hands a CleanupTask for that
 * cutoff to the service executor, returning that future.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.datadepot.CleanupJobService;

import java.time.Duration;
import java.time.Instant;

/**
 * A function that asynchronously deletes the old records on the service's executor.
 */
public final class CleanupAsyncFunction implements AsyncFunction {

  private final CleanupJobService service;

  public CleanupAsyncFunction(CleanupJobService service) {
     this.service = service;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    Long retentionDays = (Long) o;
    ((LogBuilder) ((LogBuilder) CleanupJobService.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/CleanupJobService", "lambda$onStartJob$0", 61, "CleanupJobService.java"))
        .log("Starting data cleanup.");

    // The argument is unboxed on the next line, so a null is rejected here with a message instead
    // of failing there.
    StudyFragments.checkNotNull(retentionDays, "Retention days flag cannot be null.");
    final Duration retentionPeriod = Duration.ofDays(retentionDays);
    // Example: 7 retention days puts the cutoff 604,800,000 ms before the service clock's current
    // time.
    final Instant oldRecordThreshold = service.scheduler.now().minus(retentionPeriod);

    CleanupTask cleanupTask = new CleanupTask(service, oldRecordThreshold);
    return Futures.submitAsync(cleanupTask, service.executor);
  }
}
