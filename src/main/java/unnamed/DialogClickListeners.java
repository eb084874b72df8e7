package unnamed;

import android.content.DialogInterface;

/**
 * The OK buttons of the consent screen's failure dialogs: each closes its dialog, whose dismissal
 * listener then does the rest.
 */
public enum DialogClickListeners implements DialogInterface.OnClickListener {
    CONSENT_FAILURE_OK,
    DUPLICATE_ENROLLMENT_OK;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
