package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for Play services' availability check. Play services are not on this machine; the
 * stand-ins in this folder serve their calls here, so every check answers available (0).
 */
public final class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    private PlayServicesAvailability() {
    }

    /** 0 when the services (at least minVersion) can serve calls, else an error code. */
    public int checkAvailability(Context context, int minVersion) {
        return 0;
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
