package unnamed;

import android.os.Build;

/**
 * Stand-in for Play services' platform checks that a provider runs before it builds its object:
 * verify() stops on an Android older than the one the app is made for (API 26, the manifest's
 * minSdkVersion).
 */
public final class PlatformChecks {
    static final int MIN_SDK = 26;

    private PlatformChecks() {
    }

    public static void verify() {
        Preconditions.checkState(Build.VERSION.SDK_INT >= MIN_SDK, "Android API " + Build.VERSION.SDK_INT + " is older than " + MIN_SDK);
    }
}
