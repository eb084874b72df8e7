package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stand-in for OkHttp's RealCall under the name its callers use: one request on a client, run in
 * the background by OkHttp's dispatcher (enqueue); the response is closed once its callback
 * returns. A body that fails to be read while the callback reads it fails the call.
 */
public final class RequestExecutor {
    private final Call call;

    private RequestExecutor(Call call) {
        this.call = call;
    }

    public static RequestExecutor newCall(HttpClient client, Request request) {
        return new RequestExecutor(client.client.newCall(request.request));
    }

    public void enqueue(ResponseCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response closed = response) {
                    callback.onResponse(new HttpResponse(response));
                } catch (UncheckedIOException e) {
                    callback.onFailure(e.getCause());
                }
            }
        });
    }
}
