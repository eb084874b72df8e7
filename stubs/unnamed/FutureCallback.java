package unnamed;

/**
 * Stand-in for Guava's FutureCallback: told of a future's value, or of the reason it failed or
 * was cancelled. {@link Futures#addCallback} attaches it.
 */
public interface FutureCallback<V> {

    /** Some callbacks implement b (onSuccess) and a (onFailure) instead; each pair calls the other. */
    default void onSuccess(V result) {
        b(result);
    }

    default void onFailure(Throwable t) {
        a(t);
    }

    default void b(Object result) {
        onSuccess((V) result);
    }

    default void a(Throwable t) {
        onFailure(t);
    }
}
