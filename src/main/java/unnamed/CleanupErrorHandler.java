package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.CleanupJobService;

import java.util.function.Function;

/**
 * Takes a failure of the registry initialisation or of starting the cleanup: logs it and
 * finishes the job, asking to be rescheduled.
 */
public final class CleanupErrorHandler implements Function {
    private final CleanupJobService service;
    private final JobParameters params;

    public CleanupErrorHandler(CleanupJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object apply(Object throwable) {
        CleanupJobService.logger.c().p((Throwable) throwable)
                .n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/CleanupJobService",
                        "onStartJob", 0, "CleanupJobService.java")
                .r("Failed to start study cleanup.");
        service.finishJob(params, true);
        return null;
    }
}
