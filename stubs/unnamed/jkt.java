package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for gRPC's OkHttpChannelBuilder: the settings of a channel whose calls go over OkHttp.
 * a is the channel builder, b the transport tracer factory, e the TLS connection spec and f the
 * keep-alive time (none). Calls to a host of this machine (a loopback address, where the stand-in
 * server of stubs/ listens) go in plain text, so d() gives no socket factory for them; every other
 * host is reached over TLS.
 */
public final class jkt {
    public final jic a;
    public final jkf b = new jkf();
    public final jlq e = jlq.a;
    public final long f = Long.MAX_VALUE;

    public jkt(String target) {
        this.a = new jic(target, new jic.TransportFactoryBuilder(this));
    }

    public SSLSocketFactory d() {
        String host = URI.create("//" + a.target).getHost();
        try {
            if (host != null && InetAddress.getByName(host).isLoopbackAddress()) {
                return null;
            }
        } catch (UnknownHostException e) {
            // An unknown host is reached over TLS, and the call fails when it is made.
        }
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
