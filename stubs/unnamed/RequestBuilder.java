package unnamed;

/**
 * Stand-in for OkHttp's Request.Builder under the name its callers use: the address (the public
 * field url, which callers set directly), headers and body of a request, built over OkHttp's own.
 */
public final class RequestBuilder {
    public ServiceUrl url;
    private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    /** Sets the header, replacing any value it had. */
    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** Adds a value of the header. */
    public RequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public RequestBuilder post(RequestBody body) {
        builder.post(body.body);
        return this;
    }

    /** The request; IllegalStateException when no address is set. */
    public Request build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new Request(builder.url(url.url).build());
    }
}
