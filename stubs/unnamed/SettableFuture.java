package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's SettableFuture: a future that its owner completes once with a value
 * ({@link #set}) or a failure ({@link #setException}); later attempts are ignored and return false.
 * Listeners run on their executor when it completes. Versions of the code name the same steps
 * differently ({@code d} creates, {@code j}, {@code complete} and {@code onSuccess} set,
 * {@code completeExceptionally} and {@code onFailure} fail), so a SettableFuture also serves as the
 * {@link FutureCallback} that completes it. It is also a {@link FluentFuture}, as every future
 * that {@link Futures} makes.
 */
public class SettableFuture<V> extends CompletableFuture<V>
        implements FluentFuture<V>, FutureCallback<V> {

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    public static <V> SettableFuture<V> d() {
        return create();
    }

    public boolean set(V value) {
        return complete(value);
    }

    public boolean j(V value) {
        return set(value);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    public boolean k(Throwable t) {
        return setException(t);
    }

    @Override
    public void onSuccess(V result) {
        set(result);
    }

    @Override
    public void onFailure(Throwable t) {
        setException(t);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
