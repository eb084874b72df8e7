package unnamed;

/**
 * Stand-in for gRPC's AbstractStub as the service's future stub uses it: the channel that its calls
 * go through and the options they are made with.
 */
public final class StubHolder {
    public final RpcChannel channel;
    public final CallOptions options;

    public StubHolder(RpcChannel channel, CallOptions options) {
        this.channel = channel;
        this.options = options;
    }
}
