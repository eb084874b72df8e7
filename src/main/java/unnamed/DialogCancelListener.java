/*
 * Forwards a dialog cancel to its DialogHost, passing the host's currently shown dialog rather
 * than the DialogInterface it received, and does nothing when the host has none shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DialogHost host;

    public DialogCancelListener(DialogHost component) {
        this.host = component;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogHost dialogHost = this.host;
        Dialog dialog = dialogHost.shownDialog;
        if (dialog != null) {
            dialogHost.onCancel(dialog);
        }
    }
}
