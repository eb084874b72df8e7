/*
 * Dismisses the dialog it was built with when the bound view is clicked; the click does nothing
 * else.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.StudySummaryActivity;

public final class DismissClickListener implements View.OnClickListener {
    private final kx dialog;

    public DismissClickListener(kx dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        lv dialog = this.dialog;

        int i = StudySummaryActivity.resultCanceled;
        dialog.dismiss();
    }
}
