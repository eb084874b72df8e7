/*
 * Closes the edit screen once queued work completes, reporting RESULT_OK to the activity that
 * started it.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.intakesurvey.EditResponseActivity;

final class FinishActivityTask implements Runnable {

    private final EditResponseActivity activity;

    FinishActivityTask(EditResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The result must be set before finish so the OK code reaches the caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
