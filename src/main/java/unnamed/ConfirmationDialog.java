/*
 * Shows a confirmation AlertDialog built from the builder's activity and resource ids. Pressing
 * the positive button calls the optional View listener. The listener is read only when the button
 * is pressed, so withListener may set or replace it even after show.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog that asks to confirm: the positive button calls the listener with the button, the
 * negative one only closes the dialog.
 */
public final class ConfirmationDialog {
    private final ConfirmationDialogBuilder builder;
    private View.OnClickListener listener;

    ConfirmationDialog(ConfirmationDialogBuilder builder) {
        this.builder = builder;
    }

    public ConfirmationDialog withListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(builder.activity)
                .setTitle(builder.titleRes)
                .setMessage(builder.messageRes)
                .setNegativeButton(builder.negativeButtonRes, null)
                .create();
        // The positive button is added after create so that the handler can reach the built dialog
        // and pass the button view, looked up by its which code, to the View listener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.activity.getString(builder.positiveButtonRes),
                (d, which) -> {
                    // With no listener set, pressing the positive button only closes the dialog.
                    if (listener != null) {
                        listener.onClick(dialog.getButton(which));
                    }
                });
        dialog.show();
        return dialog;
    }
}
