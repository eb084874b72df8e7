/*
 * A Dialog that offers each back press to its owner's showPendingDialog first; a true result
 * consumes the press, otherwise normal Dialog back handling runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

final class BackPressAwareDialog extends Dialog {
    final OnboardingDialogFragment owner;

    public BackPressAwareDialog(
        OnboardingDialogFragment owner, 
        Context context, 
        int theme) {
        super(context, theme);
        this.owner = owner;
    }

    @Override
    public void onBackPressed() {
        if (owner.showPendingDialog(this)) {
            return;
        }
        super.onBackPressed();
    }
}
