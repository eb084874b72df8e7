/*
 * Tracks outstanding task futures and runs completionCallback when the pending count drops to
 * zero. Each finished task must produce one onTaskFinished call, which TaskRunnerCallback makes.
 * The runner shares its outcome state through the TaskRunnerFactory it was created with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/** Handles running tasks and watching for task completion. */
public final class TaskRunner {
    public static final Logger LOG = Logger.forName("com/google/android/apps/cerebra/dunlin/studyapi/TaskRunner");
    public final List pendingTasks;
    public final ExecutorService executor;
    public final TaskRunnerFactory state;
    public final AtomicInteger pendingCount;
    public Runnable completionCallback;

    public TaskRunner(ExecutorService executorService, TaskRunnerFactory state) {
        this.pendingTasks = new ArrayList<>();
        this.executor = executorService;
        this.state = state;
        this.pendingCount = new AtomicInteger(0);
    }

    public final void onTaskFinished(ListenableFuture eval) {
        pendingTasks.remove(eval);
        // The callback runs only on the call that takes the count to exactly 0, and only if one is
        // set; with a null callback nothing happens.
        if (pendingCount.decrementAndGet() == 0) {
            Runnable runnable = this.completionCallback;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
