package unnamed;

import java.util.List;

/**
 * Stand-in for gRPC's ClientInterceptors: a channel whose calls pass through the interceptors
 * before the given channel makes them; the last interceptor given sees a call first.
 */
public final class ixm {
    private ixm() {
    }

    public static RpcChannel a(RpcChannel channel, ixk... interceptors) {
        return a(channel, List.of(interceptors));
    }

    public static RpcChannel a(RpcChannel channel, List<ixk> interceptors) {
        RpcChannel result = channel;
        for (ixk interceptor : interceptors) {
            RpcChannel next = result;
            result = new RpcChannel() {
                @Override
                public RpcCall newCall(MethodDescriptor method, CallOptions options) {
                    return interceptor.interceptCall(method, options, next);
                }
            };
        }
        return result;
    }
}
