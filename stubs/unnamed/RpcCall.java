package unnamed;

import java.util.Map;

/**
 * Stand-in for gRPC's ClientCall, unary calls only: sends one request with its headers, and tells
 * the listener of the one response or of the failure.
 */
public abstract class RpcCall {
    public abstract void start(Object request, Map<String, String> headers, FutureCallback<Object> listener);
}
