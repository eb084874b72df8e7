package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Stand-in for Guava's AbstractListeningExecutorService: an executor service whose submitted
 * tasks run through execute and hand out futures that complete with their results.
 */
public abstract class hzx extends AbstractExecutorService implements DataSourceContext {

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
        SettableFuture<T> future = SettableFuture.create();
        execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    @Override
    public ListenableFuture<?> submit(Runnable task) {
        return submit(Executors.callable(task));
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, T result) {
        return submit(Executors.callable(task, result));
    }
}
