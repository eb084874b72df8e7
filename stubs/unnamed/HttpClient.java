package unnamed;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkHttp's OkHttpClient under the name its callers use: a client made from its
 * options (ClientOptions), over OkHttp's own (Maven Central's com.squareup.okhttp3:okhttp).
 */
public final class HttpClient {
    final OkHttpClient client;

    public HttpClient(ClientOptions options) {
        this.client = options.builder.build();
    }
}
