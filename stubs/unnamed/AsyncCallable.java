package unnamed;

/**
 * Stand-in for Guava's AsyncCallable: a task whose result is itself a future, run by
 * {@link Futures#submitAsync}.
 */
public interface AsyncCallable<V> {

    ListenableFuture<V> call() throws Exception;
}
