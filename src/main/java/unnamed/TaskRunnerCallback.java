/*
 * Future callback for one task. A false result or a failure is logged and marks the shared
 * TaskRunnerFactory finished, and a failure also stores its throwable there. Every outcome ends in
 * onTaskFinished for the task's future.
 */
package unnamed;

import java.util.Optional;

/** Callback for running tasks and modifying runner state accordingly. */
public final class TaskRunnerCallback implements FutureCallback {
    final TaskRunner taskRunner;
    final ListenableFuture future;

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a non-null Boolean; anything else fails on the cast or the unboxing.
        if (!((Boolean) obj).booleanValue()) {
            ((LogBuilder) ((LogBuilder) TaskRunner.LOG.atSevere())
                    .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studyapi/TaskRunner$1", "onSuccess", 56, "TaskRunner.java"))
                    .log("StudyTask did not successfully complete.");
            taskRunner.state.markFinished();
        }
        taskRunner.onTaskFinished(future);
    }

    public TaskRunnerCallback(TaskRunner taskRunner, ListenableFuture future) {
        this.taskRunner = taskRunner;
        this.future = future;
    }

    @Override
    public final void onFailure(Throwable th) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) TaskRunner.LOG.atSevere()).withCause(th))
                .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studyapi/TaskRunner$1", "onFailure", 64, "TaskRunner.java"))
                .log("StudyTask exception encountered.");
        // State is updated before onTaskFinished, so a completion callback it triggers already
        // sees finished and the exception.
        taskRunner.state.markFinished();
        taskRunner.state.exception = Optional.of(th);
        taskRunner.onTaskFinished(future);
    }
}
