/*
 * Receives the outcome of the study data cleanup future, logs it and calls finishJob on the job
 * service with the job's parameters. The last argument is false after success and true after
 * failure.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.CleanupJobService;

/**
 * Logs the result of the study data cleanup and finishes the job; a failed cleanup asks to be
 * rescheduled.
 */
public final class CleanupCompletionCallback implements FutureCallback {
    private final CleanupJobService service;
    private final JobParameters params;

    public CleanupCompletionCallback(CleanupJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object result) {
        CleanupJobService.logger.d()
                .n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/CleanupJobService",
                        "onSuccess", 0, "CleanupJobService.java")
                .r("Finished study data cleanup.");
        service.finishJob(params, false);
    }

    @Override
    public final void onFailure(Throwable t) {
        // The failure's throwable is attached to the log entry so its cause and stack are kept.
        CleanupJobService.logger.c().p(t)
                .n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/CleanupJobService",
                        "onFailure", 0, "CleanupJobService.java")
                .r("Study data cleanup failed.");
        service.finishJob(params, true);
    }
}
