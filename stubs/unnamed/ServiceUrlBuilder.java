package unnamed;

import okhttp3.HttpUrl;

/**
 * Stand-in for OkHttp's HttpUrl.Builder under the name its callers use: an address with query
 * parameters added, encoded as OkHttp encodes them.
 */
public final class ServiceUrlBuilder {
    private final HttpUrl.Builder builder;

    ServiceUrlBuilder(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    public ServiceUrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public ServiceUrl build() {
        return new ServiceUrl(builder.build());
    }
}
