package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's FluentFuture: a {@link ListenableFuture} whose next steps are chained on
 * the future itself. Every future that {@link Futures} makes (a {@link SettableFuture}) is one;
 * {@link #from} (called {@code q} by some versions of the code) wraps any other future.
 */
public interface FluentFuture<V> extends ListenableFuture<V> {

    /** The future itself if it is fluent already, else a fluent future completed as it completes. */
    static <V> FluentFuture<V> from(ListenableFuture<V> future) {
        if (future instanceof FluentFuture) {
            return (FluentFuture<V>) future;
        }
        return (FluentFuture<V>) Futures.transformAsync(future, value -> future, DirectExecutor.INSTANCE);
    }

    static <V> FluentFuture<V> q(ListenableFuture<V> future) {
        return from(future);
    }

    /** Applies the function to this future's value on the executor and follows the future it returns. */
    default <O> FluentFuture<O> transformAsync(AsyncFunction<? super V, ? extends O> function, Executor executor) {
        return (FluentFuture<O>) Futures.transformAsync(this, function, executor);
    }

    static <V> FluentFuture<V> of(ListenableFuture<V> future) {
        return from(future);
    }
}
