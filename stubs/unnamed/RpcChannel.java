package unnamed;

/**
 * Stand-in for gRPC's Channel: makes the calls of one method with the given call options.
 */
public abstract class RpcChannel {
    public abstract RpcCall newCall(MethodDescriptor method, CallOptions options);
}
