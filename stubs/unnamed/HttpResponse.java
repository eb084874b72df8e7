package unnamed;

import okhttp3.Response;

/**
 * Stand-in for OkHttp's Response under the name its callers use: the status of an answer and its
 * body (the public field body, null when the answer has none).
 */
public final class HttpResponse {
    public final ResponseBody body;
    private final Response response;

    HttpResponse(Response response) {
        this.response = response;
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    /** Whether the status is 2xx. */
    public boolean isSuccessful() {
        return response.isSuccessful();
    }
}
