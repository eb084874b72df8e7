package unnamed;

/**
 * Stand-in for Play services' remote call: the operation an API call runs against its service,
 * completing the given {@link CompletionSource}.
 */
public interface RemoteServiceCall {
    void invoke(Object service, Object completionSource);
}
