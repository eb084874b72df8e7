/*
 * Opens the withdraw screen for the study the settings activity holds, passing its id as the
 * studyID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.StudySettingsActivity;
import com.google.android.apps.cerebra.dunlin.studypages.StudyWithdrawActivity;

public final class OpenWithdrawClickListener implements View.OnClickListener {
    private final StudySettingsActivity activity;

    public OpenWithdrawClickListener(StudySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudySettingsActivity activity = this.activity;

        Intent intent = new Intent(activity, StudyWithdrawActivity.class);
        // The study is read at click time, so the id is that of the study the activity holds when
        // clicked.
        intent.putExtra("studyID", activity.study.getStudyId());
        // setFlags replaces every flag already on the intent rather than adding to them.
        intent.setFlags(67108864);
        activity.startActivity(intent);
    }
}
