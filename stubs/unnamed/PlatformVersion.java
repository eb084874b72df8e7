package unnamed;

import android.os.Build;

/**
 * Stand-in for Play services' platform version checks: what the running Android offers.
 */
public final class PlatformVersion {
    /** SystemClock.elapsedRealtimeNanos exists from Android 4.2 (API 17) on. */
    public static final boolean hasElapsedRealtimeNanos = Build.VERSION.SDK_INT >= 17;

    private PlatformVersion() {
    }
}
