package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Stand-in for a proto store: one message kept in one file as its serialized bytes. It reads the
 * default instance while the file is missing; updates run one at a time on the store's executor,
 * and a changed message is written to a temporary file that then replaces the old one.
 */
public final class grq {
    private final File file;
    private final ProtoParser schema;
    private final Executor executor;
    private final Object lock = new Object();

    grq(gqm config, Executor executor) {
        this.file = new File(config.uri.getPath());
        this.schema = config.schema;
        this.executor = executor;
    }

    private ProtoParser read() throws IOException {
        if (!file.exists()) {
            return schema;
        }
        return ProtoParser.parse(schema, Files.readAllBytes(file.toPath()));
    }

    /** The stored message. */
    public ListenableFuture a() {
        return Futures.submit(() -> {
            synchronized (lock) {
                return read();
            }
        }, executor);
    }

    /** Applies transform to the stored message, stores its result and gives it back. */
    public ListenableFuture b(Function transform, Executor transformExecutor) {
        return Futures.submit(() -> {
            synchronized (lock) {
                ProtoParser current = read();
                ProtoParser updated = (ProtoParser) transform.apply(current);
                if (updated != current) {
                    file.getParentFile().mkdirs();
                    File temporary = new File(file.getPath() + ".tmp");
                    try (FileOutputStream out = new FileOutputStream(temporary)) {
                        out.write(updated.d());
                    }
                    if (!temporary.renameTo(file)) {
                        throw new IOException("Could not replace " + file);
                    }
                }
                return updated;
            }
        }, executor);
    }
}
