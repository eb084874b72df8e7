package unnamed;

import android.util.Log;

/** Stand-in for AppAuth's logger: formatted messages under the tag "AppAuth". */
public final class AuthLog {
    private static final String TAG = "AppAuth";

    private AuthLog() {
    }

    /**
     * Always logs; AppAuth's Logger first checks the level is loggable.
     */
    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }
}
