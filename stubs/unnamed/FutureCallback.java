package unnamed;

/**
 * Stand-in for Guava's FutureCallback: told of a future's value, or of the reason it failed or
 * was cancelled. {@link Futures#addCallback} attaches it.
 */
public interface FutureCallback<V> {

    void onSuccess(V result);

    void onFailure(Throwable t);
}
