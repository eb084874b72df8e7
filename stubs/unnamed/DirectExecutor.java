package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's direct executor: runs each task at once on the thread that hands it over,
 * for example the thread that completes a future.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
