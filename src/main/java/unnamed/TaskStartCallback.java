package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.ScheduledTaskJobService;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Once the study registry is ready, runs the task scheduled under the job's id in a new session.
 * The job finishes when the task future completes, and asks to be rescheduled when the task failed
 * or did not complete successfully.
 */
public final class TaskStartCallback implements Function {
    private final ScheduledTaskJobService service;
    private final JobParameters params;

    public TaskStartCallback(ScheduledTaskJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object apply(Object unused) {
        ScheduledTaskJobService service = this.service;
        JobParameters params = this.params;
        int jobId = params.getJobId();
        synchronized (service) {
            // The start chain has reached its end, so onStopJob finds no pending start to cancel.
            service.taskFuture = null;
            StudyRegistry registry = service.repository;
            ScheduleOptions task = (ScheduleOptions) registry.jobToStudy.get(jobId);
            Question study = task == null ? null : registry.getStudy(task.getSubtitle());
            // A job left over from a withdrawn or changed study runs nothing and is not retried.
            if (study == null || !StudyRegistry.isTaskAllowed(task, study)) {
                ScheduledTaskJobService.logger.c()
                        .n("com/google/android/apps/cerebra/dunlin/studymanagement/registry/ScheduledTaskJobService",
                                "startTasks", 0, "ScheduledTaskJobService.java")
                        .A("No runnable task for jobId: %d", jobId);
                service.jobFinished(params, false);
                return null;
            }
            TaskRunnerFactory session = TaskRunnerFactory.create(service.executor);
            TaskRunner runner = session.taskRunner;
            // The session blocks a second start of this job id until the task has finished.
            service.sessions.put(jobId, session);
            runner.completionCallback = () -> {
                synchronized (service) {
                    service.sessions.remove(jobId);
                }
                // The state is finished only when a task failed or returned false.
                service.jobFinished(params, session.finished);
            };
            // Task callbacks run under the service's lock, so they never change the session while
            // onStopJob walks its futures.
            Executor sessionExecutor = command -> runner.executor.execute(() -> {
                synchronized (service) {
                    command.run();
                }
            });
            ListenableFuture future = task.getFuture();
            runner.pendingTasks.add(future);
            runner.pendingCount.incrementAndGet();
            Futures.addCallback(future, new TaskRunnerCallback(runner, future), sessionExecutor);
        }
        return null;
    }
}
