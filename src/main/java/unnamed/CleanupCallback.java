/*
 * Ends one cleanup job run once the future completes: both outcomes log, call onCleanupFinished
 * and then report the job finished, differing only in log level and the reschedule flag.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.cerebra.dunlin.datadepot.CleanupJobService;

/**
 * A callback that logs the cleanup result and finishes the job.
 *
 * <p>On failure the job asks to be rescheduled.
 */
public final class CleanupCallback implements FutureCallback {

  final CleanupJobService service;
  final JobParameters jobParameters;

  public CleanupCallback(CleanupJobService service, JobParameters jobParameters) {
    this.service = service;
    this.jobParameters = jobParameters;
  }

  @Override
  public final void onSuccess(Object result) {
    ((LogBuilder) ((LogBuilder) CleanupJobService.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/CleanupJobService$1", "onSuccess", 74, "CleanupJobService.java"))
        .log("Finished data cleanup.");
    CleanupJobService.onCleanupFinished(service);
    // false tells the job scheduler that this run needs no retry; the periodic schedule carries on
    // as before.
    service.jobFinished(jobParameters, false);
  }

  @Override
  public final void onFailure(Throwable ex) {
    ((LogBuilder) ((LogBuilder) CleanupJobService.logger.atSevere())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/CleanupJobService$1", "onFailure", 81, "CleanupJobService.java"))
        .logFormat("Failed to finish cleaning up data: %s", ex.getLocalizedMessage());
    CleanupJobService.onCleanupFinished(service);
    // true asks the job scheduler to retry this run under the job's backoff policy instead of
    // waiting for the next period.
    service.jobFinished(jobParameters, true);
  }
}
