/*
 * Receives an activity result for the study summary screen and, only when its code a is -1, shows
 * a message bar with a fixed string anchored at one of the activity's views; any other code is
 * ignored.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studypages.StudySummaryActivity;

public final class SnackbarObserver implements ActivityResultCallback {
    private final StudySummaryActivity activity;

    public SnackbarObserver(StudySummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        StudySummaryActivity activity = this.activity;
        ActivityResultData data = (ActivityResultData) obj;

        if (data.a == -1) {
            MessageBar.k(activity.findViewById(2131362604), activity.getString(2131951871)).c();
        }
    }
}
