package unnamed;

import android.content.Context;

/**
 * Stand-in for the Android file-Uri helper of the proto store: builds the Uri of a file kept in
 * the app's own files directory.
 */
public final class gpc {
    private gpc() {}

    /** A builder of a file Uri in the given context's files directory. */
    public static gpb a(Context context) {
        return new gpb(context);
    }
}
