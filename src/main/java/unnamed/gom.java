package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's feedback page, whose result (RESULT_OK once the feedback is sent) comes back to
 * the launcher's callback.
 */
public final class gom {
    /** The feedback page, named by class like the main activity is named elsewhere. */
    static final String FEEDBACK_ACTIVITY =
            "com.google.android.apps.cerebra.dunlin.feedback.SendFeedbackActivity";

    private gom() {}

    public static void d(ActivityLauncher launcher, Activity activity) {
        launcher.launch(new Intent().setClassName(activity, FEEDBACK_ACTIVITY));
    }
}
