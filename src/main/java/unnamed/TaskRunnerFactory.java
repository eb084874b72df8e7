/*
 * Shared outcome state for one TaskRunner: create() makes the factory and its runner with a back
 * reference, and the callbacks set finished and exception when a task fails or returns false.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.ExecutorService;

public final class TaskRunnerFactory {
    public TaskRunner taskRunner;
    public boolean finished;
    public Optional exception;

    private TaskRunnerFactory() {
        this.finished = false;
        this.exception = Optional.empty();
    }

    /**
     * The private constructor makes this the only way to get an instance, with the runner and the
     * factory wired to each other.
     */
    public static TaskRunnerFactory create(ExecutorService executorService) {
        TaskRunnerFactory factory = new TaskRunnerFactory();
        TaskRunner taskRunner = new TaskRunner(executorService, factory);
        factory.taskRunner = taskRunner;
        return factory;
    }

    final void markFinished() {
        finished = true;
    }
}
