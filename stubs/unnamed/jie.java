package unnamed;

/**
 * Stand-in for gRPC's ManagedChannelOrphanWrapper: the managed channel the app holds, passing every
 * call to the channel it wraps.
 */
public final class jie extends izl {
    private final izl delegate;

    public jie(izl delegate) {
        this.delegate = delegate;
    }

    @Override
    public RpcCall newCall(MethodDescriptor method, CallOptions options) {
        return delegate.newCall(method, options);
    }
}
