package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.AudioCollectionSettingsActivity;

/**
 * The audio settings' save button (action 3, no extra value): stores the four times for the study
 * and closes the screen.
 */
public final class StudyClickListener implements View.OnClickListener {
    private final AudioCollectionSettingsActivity activity;
    private final String studyId;

    public StudyClickListener(AudioCollectionSettingsActivity activity, String studyId, int action, Object extra) {
        this.activity = activity;
        this.studyId = studyId;
    }

    @Override
    public void onClick(View view) {
        activity.settingsRepository.setTimes(studyId, activity.startTime, activity.endTime, activity.secondStartTime, activity.secondEndTime);
        activity.finish();
    }
}
