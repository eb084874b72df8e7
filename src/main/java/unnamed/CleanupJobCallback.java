/*
 * Continues a cleanup job once the study registry has loaded. Under the service's lock it clears
 * the pending initialization future. If the job has been started, it chains the data cleanup onto
 * the registry future and attaches a completion callback that carries the job parameters;
 * otherwise it only logs that cleanup was skipped.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.CleanupJobService;

import java.util.function.Function;

/** Once the study registry is ready, starts the study data cleanup of the job if it was started. */
public final class CleanupJobCallback implements Function {
    private final CleanupJobService service;
    private final JobParameters params;

    public CleanupJobCallback(CleanupJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object apply(Object unused) {
        CleanupJobService service = this.service;
        JobParameters params = this.params;
        // Holding the service's lock makes the flag check and the future assignments below one
        // step.
        synchronized (service) {
            service.initFuture = null;
            if (!service.cleanupInProgress) {
                CleanupJobService.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studymanagement/registry/CleanupJobService",
                                "startStudyDataCleanup", 108, "CleanupJobService.java")
                        .log("Skipping study data cleanup because job not started.");
            } else {
                // A second start while a cleanup future is already set is rejected as an illegal
                // state instead of replacing that future.
                if (service.cleanupFuture != null) {
                    throw new IllegalStateException("Cleanup futures unexpectedly non-null.");
                }
                service.cleanupFuture = Futures.transform(service.studyStore.getStudyRegistry(),
                        new StudyDataCleanupFunction(service), service.executor);
                Futures.addCallback(service.cleanupFuture, new CleanupCompletionCallback(service, params),
                        service.executor);
            }
            return null;
        }
    }
}
