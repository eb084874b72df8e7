package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for Guava's ListeningExecutorService: an executor service whose submitted tasks give
 * {@link ListenableFuture}s. {@link ListeningExecutors#decorate} makes one over any executor
 * service.
 */
public interface DataSourceContext extends ExecutorService {

    @Override
    <T> ListenableFuture<T> submit(Callable<T> task);

    @Override
    ListenableFuture<?> submit(Runnable task);

    @Override
    <T> ListenableFuture<T> submit(Runnable task, T result);
}
