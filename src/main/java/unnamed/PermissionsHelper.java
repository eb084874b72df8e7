package unnamed;

import java.util.List;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Runtime permission checks against the app's own process.
 */
public final class PermissionsHelper {

    /** The one helper, for the cards and controllers that hold it. */
    public static final PermissionsHelper INSTANCE = new PermissionsHelper();

    private PermissionsHelper() {
    }

    public static boolean checkPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /** Whether every one of the permissions is granted (true for none). */
    public static boolean checkPermissions(Context context, List permissions) {
        for (Object permission : permissions) {
            if (!isGranted(context, (String) permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /**
     * The name of an ethnicity as the participant card shows it: the ethnicities array in the
     * order of the numbers 1 to 6; unknown and prefer-not-to-say give the unknown text.
     */
    public static String getEthnicityName(Context context, Ethnicity ethnicity) {
        String[] names = context.getResources().getStringArray(R.array.ethnicities);
        return ethnicity.value >= 1 && ethnicity.value <= names.length
                ? names[ethnicity.value - 1] : context.getString(R.string.unknown);
    }
}
