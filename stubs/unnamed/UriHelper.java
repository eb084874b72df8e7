package unnamed;

import android.net.Uri;

/** Stand-in for AppAuth's URI helpers: a query parameter is added only when it has a value. */
public final class UriHelper {
    private UriHelper() {
    }

    public static void appendIfPresent(Uri.Builder builder, String name, Object value) {
        if (value != null) {
            builder.appendQueryParameter(name, value.toString());
        }
    }
}
