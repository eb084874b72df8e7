package unnamed;

/**
 * Stand-in for Guava's AsyncFunction: turns the value of one future into another future, the next
 * step of {@link Futures#transformAsync}.
 */
public interface AsyncFunction<I, O> {

    ListenableFuture<O> apply(I input);
}
