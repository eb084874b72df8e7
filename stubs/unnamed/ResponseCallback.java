package unnamed;

import java.io.IOException;

/**
 * Stand-in for OkHttp's Callback under the name its callers use: told of a call's response, or of
 * the failure that left it without one, on OkHttp's dispatcher thread.
 */
public interface ResponseCallback {
    void onFailure(IOException e);

    void onResponse(HttpResponse response) throws IOException;
}
