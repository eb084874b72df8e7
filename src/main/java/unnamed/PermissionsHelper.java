package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Runtime permission checks against the app's own process.
 */
public final class PermissionsHelper {

    private PermissionsHelper() {
    }

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }
}
