/*
 * Finishes the audio collection confirmed activity when its dialog is cancelled, for example by
 * the back button, so leaving the dialog also leaves the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.dunlin.studypages.AudioCollectionConfirmedActivity;

/** Cancelling the audio collection confirmed dialog closes the screen. */
public final class ConfirmedDialogCancelListener implements DialogInterface.OnCancelListener {
    private final AudioCollectionConfirmedActivity activity;

    public ConfirmedDialogCancelListener(AudioCollectionConfirmedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
