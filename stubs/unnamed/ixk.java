package unnamed;

/**
 * Stand-in for gRPC's ClientInterceptor: sees each call made through a channel before the next
 * channel makes it, and may change its options or headers.
 */
public interface ixk {
    RpcCall interceptCall(MethodDescriptor method, CallOptions options, RpcChannel next);
}
