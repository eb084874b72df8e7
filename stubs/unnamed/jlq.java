package unnamed;

import okhttp3.ConnectionSpec;

/**
 * Stand-in for gRPC's OkHttp ConnectionSpec: the TLS versions and cipher suites of a connection;
 * a is the default, OkHttp's modern TLS.
 */
public final class jlq {
    public static final jlq a = new jlq(ConnectionSpec.MODERN_TLS);

    public final ConnectionSpec spec;

    public jlq(ConnectionSpec spec) {
        this.spec = spec;
    }
}
