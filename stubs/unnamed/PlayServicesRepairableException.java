package unnamed;

import android.content.Intent;

/**
 * Stand-in for Play services' exception: the services need an update or repair that the
 * recovery intent starts.
 */
public final class PlayServicesRepairableException extends Exception {
    public final Intent recoveryIntent;

    public PlayServicesRepairableException(String message, Intent recoveryIntent) {
        super(message);
        this.recoveryIntent = recoveryIntent;
    }
}
