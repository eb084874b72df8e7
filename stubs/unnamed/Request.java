package unnamed;

/**
 * Stand-in for OkHttp's Request under the name its callers use: the address, headers and body of
 * one request, made by a RequestBuilder.
 */
public final class Request {
    final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
