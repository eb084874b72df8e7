package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's ExecutionSequencer: runs the tasks submitted to it one at a time, each one
 * after the future of the one before it is done (whether it succeeded or not).
 */
public final class OperationGuard {
    private ListenableFuture last = Futures.immediateFuture(null);

    public static OperationGuard create() {
        return new OperationGuard();
    }

    public static OperationGuard a() {
        return create();
    }

    public synchronized <T> ListenableFuture<T> submitAsync(AsyncCallable<T> task, Executor executor) {
        ListenableFuture<T> next = Futures.transformAsync(
                Futures.whenAllComplete(last).call(() -> null, DirectExecutor.INSTANCE),
                ignored -> {
                    try {
                        return task.call();
                    } catch (Exception e) {
                        return Futures.immediateFailedFuture(e);
                    }
                },
                executor);
        last = next;
        return next;
    }

    public <T> ListenableFuture<T> submit(AsyncCallable<T> task, Executor executor) {
        return submitAsync(task, executor);
    }
}
