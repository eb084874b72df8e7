/*
 * Wraps one Context; the static volatile instance lets a single shared holder be published to
 * every thread.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;
    public static volatile AppContextHolder instance = null;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
