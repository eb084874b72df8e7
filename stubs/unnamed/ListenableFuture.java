package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stand-in for Guava's ListenableFuture: a {@link Future} that runs each added listener on its
 * executor once the future is done (at once if it already is).
 */
public interface ListenableFuture<V> extends Future<V> {

    void addListener(Runnable listener, Executor executor);

    /** addListener, as scrambled versions of the callers name it. */
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
