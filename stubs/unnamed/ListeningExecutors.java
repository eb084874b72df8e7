package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Guava's MoreExecutors.listeningDecorator: a {@link DataSourceContext} that runs
 * its tasks on the given executor service and hands out futures that complete with their results.
 * Shutting it down shuts down the executor service.
 */
public final class ListeningExecutors {

    private ListeningExecutors() {
    }

    /**
     * Guava wraps a ScheduledExecutorService in a scheduling decorator; this stub gives it the
     * plain Decorator, which offers no schedule methods.
     */
    public static DataSourceContext decorate(ExecutorService delegate) {
        return delegate instanceof DataSourceContext ? (DataSourceContext) delegate : new Decorator(delegate);
    }

    public static DataSourceContext d(ExecutorService delegate) {
        return decorate(delegate);
    }

    private static final class Decorator extends AbstractExecutorService implements DataSourceContext {
        private final ExecutorService delegate;

        Decorator(ExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        public <T> ListenableFuture<T> submit(Callable<T> task) {
            return Futures.submit(task, delegate);
        }

        @Override
        public ListenableFuture<?> submit(Runnable task) {
            return Futures.submit(task, delegate);
        }

        @Override
        public <T> ListenableFuture<T> submit(Runnable task, T result) {
            return Futures.submit(() -> {
                task.run();
                return result;
            }, delegate);
        }

        @Override
        public void execute(Runnable command) {
            delegate.execute(command);
        }

        @Override
        public void shutdown() {
            delegate.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }
    }
}
