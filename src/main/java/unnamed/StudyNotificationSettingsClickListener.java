/*
 * Handles a tap on the study settings' notification item: it records a SystemNotificationSettings
 * timed event, then hands the activity to NotificationSettingsLauncher.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.StudySettingsActivity;

public final class StudyNotificationSettingsClickListener implements View.OnClickListener {
    private final StudySettingsActivity activity;

    public StudyNotificationSettingsClickListener(StudySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudySettingsActivity activity = this.activity;

        // The event is recorded with no extra values before the settings screen opens.
        activity.analyticsLogger.recordTimedEvent("SystemNotificationSettings", null, null);
        // Logging comes first, so the event is recorded even if opening the screen throws.
        NotificationSettingsLauncher.open(activity);
    }
}
