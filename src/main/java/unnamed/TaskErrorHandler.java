package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.ScheduledTaskJobService;

import java.util.function.Function;

/**
 * Takes a failure of the registry initialisation or of starting the job's task: logs it, drops
 * the job's session and finishes the job, asking to be rescheduled.
 */
public final class TaskErrorHandler implements Function {
    private final ScheduledTaskJobService service;
    private final JobParameters params;

    public TaskErrorHandler(ScheduledTaskJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object apply(Object throwable) {
        int jobId = params.getJobId();
        ScheduledTaskJobService.logger.c().p((Throwable) throwable)
                .n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/ScheduledTaskJobService",
                        "onStartJob", 0, "ScheduledTaskJobService.java")
                .A("Failed to start task for jobId: %d", jobId);
        synchronized (service) {
            service.taskFuture = null;
            service.sessions.remove(jobId);
        }
        service.jobFinished(params, true);
        return null;
    }
}
