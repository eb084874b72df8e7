package unnamed;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkHttp's OkHttpClient.Builder under the name its callers use: a client's options,
 * OkHttp's defaults.
 */
public final class ClientOptions {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
