/*
 * Observer for the send outcome on the feedback screen.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.feedback.SendFeedbackActivity;

public final class FeedbackSentCallback implements Observer2 {
    private final SendFeedbackActivity activity;

    public FeedbackSentCallback(SendFeedbackActivity sendFeedbackActivity) {
        this.activity = sendFeedbackActivity;
    }

    @Override // unnamed.Observer2
    public final void onResult(Object obj) {
        SendFeedbackActivity sendFeedbackActivity = this.activity;
        // False keeps the user on the screen, with an error message bar and the progress indicator
        // hidden, so they can try again. True sets RESULT_OK (-1) and closes the activity.
        if (!((Boolean) obj).booleanValue()) {
            MessageBar.make(sendFeedbackActivity.findViewById(2131362486), sendFeedbackActivity.getString(2131951870)).show();
            sendFeedbackActivity.showProgress(false);
            return;
        }
        sendFeedbackActivity.setResult(-1);
        sendFeedbackActivity.finish();
    }
}
