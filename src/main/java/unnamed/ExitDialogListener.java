/*
 * Once the person confirms, logs the given message at info level, opens the study summary activity
 * for the consent activity's study and closes the consent activity.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.studypages.consent.ConsentActivity;

/**
 * Leaves the consent screen for the study's summary once the person confirms, logging why.
 */
public final class ExitDialogListener implements ProgressLossCallback {
    private final ConsentActivity activity;
    private final String message;

    public ExitDialogListener(ConsentActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onConfirm() {
        ConsentActivity.logger.atInfo().r(message);
        Intent intent = new Intent();
        intent.setClassName(activity.getApplicationContext(), ConsentActivity.studySummaryActivityComponent.getClassName());
        intent.putExtra("studyID", activity.studyId);
        activity.startActivity(intent);
        // Finishing the consent activity removes it, so going back from the summary doesn't return
        // to it.
        activity.finish();
    }
}
