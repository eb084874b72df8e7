/*
 * Forwards a dismiss callback to its owner's onDismiss, passing owner.d instead of the interface
 * it received. Nothing is forwarded while owner.d is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogDismissForwarder implements DialogInterface.OnDismissListener {
    final ck owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog dialog = this.owner.d;
        if (dialog != null) {
            this.owner.onDismiss(dialog);
        }
    }

    public DialogDismissForwarder(ck dialogHost) {
        this.owner = dialogHost;
    }
}
