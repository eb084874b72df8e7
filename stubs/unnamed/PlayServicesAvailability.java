package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for Play services' availability check. Play services are not on this machine; the
 * stand-ins in this folder serve their calls here, as the services of the version in the setting
 * play.services.version (a Java system property; by default DEFAULT_VERSION, which meets the
 * app's minimum). A check asking for a newer version answers 2 (update required).
 */
public final class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    /** The version the stand-ins stand for unless the setting names another. */
    public static final int DEFAULT_VERSION = 240000000;

    private PlayServicesAvailability() {
    }

    /** 0 when the services (at least minVersion) can serve calls, else an error code. */
    public int checkAvailability(Context context, int minVersion) {
        return Integer.getInteger("play.services.version", DEFAULT_VERSION) >= minVersion ? 0 : 2;
    }

    /** Throws unless the services can serve calls. */
    public static void ensureAvailable(Context context)
            throws PlayServicesRepairableException, PlayServicesNotAvailableException {
        int code = instance.checkAvailability(context, 0);
        if (code != 0) {
            throw new PlayServicesNotAvailableException(code);
        }
    }

    /** Tells the person that the services can't serve calls (error code {@code code}). */
    public void showErrorDialog(Activity activity, int code,
            DialogInterface.OnCancelListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setMessage("Play services are unavailable (error " + code + ").")
                .setOnCancelListener(cancelListener)
                .show();
    }
}
