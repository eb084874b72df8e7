package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Guava's Closeables: closes a stream that has been read, doing nothing for null and
 * logging instead of throwing when closing fails.
 */
public final class Closeables {

    private Closeables() {
    }

    public static void a(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            Log.w("Closeables", "IOException thrown while closing Closeable.", e);
        }
    }
}
