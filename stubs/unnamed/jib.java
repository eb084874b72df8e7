package unnamed;

import java.util.List;

/**
 * Stand-in for gRPC's ManagedChannelImpl: the channel to the builder's target. Each call passes
 * through the channel's interceptors, then the transport factory sends it.
 */
public final class jib extends izl {
    private final RpcChannel intercepted;

    public jib(jic builder, jks transportFactory, jjx executorPool, hjn stopwatchSupplier,
            List interceptors, jkc timeProvider) {
        RpcChannel transport = new RpcChannel() {
            @Override
            public RpcCall newCall(MethodDescriptor method, CallOptions options) {
                return transportFactory.newCall(builder.target, method, options);
            }
        };
        this.intercepted = ixm.a(transport, (List<ixk>) interceptors);
    }

    @Override
    public RpcCall newCall(MethodDescriptor method, CallOptions options) {
        return intercepted.newCall(method, options);
    }
}
