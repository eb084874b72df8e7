package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for gRPC's ClientCalls: starts a unary call and hands its response out as a future.
 */
public final class ClientCalls {
    /** The call option that names the kind of stub making a call. */
    public static final CallOptions.Key STUB_TYPE_OPTION = CallOptions.Key.create("internal-stub-type");

    private ClientCalls() {
    }

    /** Starts the call with the request; the future gets the response, or fails with the call. */
    public static ListenableFuture futureUnaryCall(RpcCall call, Object request) {
        SettableFuture<Object> result = SettableFuture.create();
        call.start(request, new LinkedHashMap<>(), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                result.set(response);
            }

            @Override
            public void onFailure(Throwable t) {
                result.setException(t);
            }
        });
        return result;
    }
}
