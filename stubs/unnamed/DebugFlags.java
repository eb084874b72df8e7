package unnamed;

import android.util.Log;

/**
 * Stand-in for the start-up latency library's debug switch: on when the device allows debug
 * logging for the tag "StartupTimer" (adb shell setprop log.tag.StartupTimer DEBUG).
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable("StartupTimer", Log.DEBUG);
    }
}
