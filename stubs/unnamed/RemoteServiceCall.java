package unnamed;

/**
 * Stand-in for Play services' remote call: the operation an API call runs against its service,
 * completing the given {@link CompletionSource}.
 */
public interface RemoteServiceCall {
    /** Versions of the calls implement it as invoke or as call; each answers through the other. */
    default void invoke(Object service, Object completionSource) {
        call(service, completionSource);
    }

    default void call(Object service, Object completionSource) {
        invoke(service, completionSource);
    }
}
