package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for gRPC's GrpcUtil: the check of a target authority (i), the channels' shared executor
 * (l) and their stopwatch supplier (n).
 */
public final class jfm {
    public static final ExecutorService l = Executors.newCachedThreadPool(
            new ThreadFactoryBuilder().setDaemon(true).setNameFormat("grpc-default-executor-%d").build());
    public static final hjn n = () -> Stopwatch.createStarted(Ticker.SYSTEM).stop();

    private jfm() {
    }

    /** Returns the authority ("host" or "host:port") unchanged, or throws if it is not one. */
    public static String i(String authority) {
        try {
            URI uri = new URI(null, authority, null, null, null);
            if (uri.getHost() == null || uri.getUserInfo() != null) {
                throw new IllegalArgumentException("Invalid authority: " + authority);
            }
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
        return authority;
    }
}
