package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the interceptor that names the calling app: each call carries the app's package
 * name in the x-android-package header.
 */
public final class ContextInterceptor implements ixk {
    private final String packageName;

    public ContextInterceptor(Context context) {
        this.packageName = context.getPackageName();
    }

    @Override
    public RpcCall interceptCall(MethodDescriptor method, CallOptions options, RpcChannel next) {
        RpcCall call = next.newCall(method, options);
        return new RpcCall() {
            @Override
            public void start(Object request, Map<String, String> headers, FutureCallback<Object> listener) {
                headers.put("x-android-package", packageName);
                call.start(request, headers, listener);
            }
        };
    }
}
