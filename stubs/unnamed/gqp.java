package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the proto store factory: hands out one store per file, whose reads and writes run
 * on the given executor.
 */
public final class gqp {
    private final Executor executor;
    private final Map<String, grq> stores = new HashMap<>();

    public gqp(Executor executor) {
        this.executor = executor;
    }

    /** The store of the config's file, the same one for every config of that file. */
    public synchronized grq a(gqm config) {
        return stores.computeIfAbsent(config.uri.getPath(), path -> new grq(config, executor));
    }
}
