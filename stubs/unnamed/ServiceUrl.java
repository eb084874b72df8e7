package unnamed;

import okhttp3.HttpUrl;

/**
 * Stand-in for OkHttp's HttpUrl under the name its callers use: an http or https address, over
 * OkHttp's own.
 */
public final class ServiceUrl {
    final HttpUrl url;

    ServiceUrl(HttpUrl url) {
        this.url = url;
    }

    /** The address parsed; IllegalArgumentException when it isn't a valid http or https one. */
    public static ServiceUrl parse(String url) {
        return new ServiceUrl(HttpUrl.get(url));
    }

    public ServiceUrlBuilder newBuilder() {
        return new ServiceUrlBuilder(url.newBuilder());
    }

    /** The query, as it is encoded in the address (null when there is none). */
    public String encodedQuery() {
        return url.encodedQuery();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
