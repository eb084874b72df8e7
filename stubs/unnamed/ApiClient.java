package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for Play services' API client. There is no Play services process on this machine: a
 * call's operation runs here at once, with this client as its service, and completes the source
 * it is handed before the task is returned. A client of a described API first builds and connects
 * the API's service client, and runs the call once that client reports it is connected.
 */
public class ApiClient {
    public final Context context;
    public final String packageName;
    private final ApiDescriptor api;
    private final Object options;

    public ApiClient(Context context) {
        this(context, null, null, ApiSettings.DEFAULT);
    }

    public ApiClient(Context context, ApiDescriptor api, Object options, ApiSettings settings) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.api = api;
        this.options = options;
    }

    public AsyncResult execute(ApiCall call) {
        CompletionSource source = new CompletionSource();
        if (api == null) {
            run(call, source);
        } else {
            api.clientBuilder.createClient(context, Looper.getMainLooper(), new ClientConfig(), options,
                    connectionHint -> run(call, source), null).connect();
        }
        return source.getTask();
    }

    private void run(ApiCall call, CompletionSource source) {
        try {
            call.operation.invoke(service(), source);
        } catch (RuntimeException e) {
            if (source.isComplete()) {
                throw e;
            }
            source.setException(new ApiCallException(e.toString(), e));
        }
    }

    /** What the calls run against: this client, unless a subclass has its own service. */
    protected Object service() {
        return this;
    }

    /** A read runs the same way as any other call. */
    public AsyncResult read(ApiCall call) {
        return execute(call);
    }
}
