/*
 * Click listener that makes a view act as the feedback screen's back control by calling the
 * activity's onBackPressed, so any back handling that activity defines also applies.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.feedback.SendFeedbackActivity;

public final class BackButtonListener implements View.OnClickListener {
    final SendFeedbackActivity activity;

    public BackButtonListener(SendFeedbackActivity sendFeedbackActivity) {
        this.activity = sendFeedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
