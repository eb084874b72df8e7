/*
 * Holds the activity and the four string resource ids that ConfirmationDialog.show reads. build
 * hands over this builder itself, not a copy, so a setter called later still changes a dialog that
 * has not been shown yet.
 */
package unnamed;

import android.app.Activity;

/** Collects a confirmation dialog's activity, title, message and button texts. */
public final class ConfirmationDialogBuilder {
    /**
     * These fields are package-private so that ConfirmationDialog reads them directly; ids never
     * set stay 0.
     */
    Activity activity;
    int titleRes;
    int messageRes;
    int positiveButtonRes;
    int negativeButtonRes;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public void setPositiveButtonRes(int positiveButtonRes) {
        this.positiveButtonRes = positiveButtonRes;
    }

    public void setNegativeButtonRes(int negativeButtonRes) {
        this.negativeButtonRes = negativeButtonRes;
    }

    public ConfirmationDialog build() {
        return new ConfirmationDialog(this);
    }
}
