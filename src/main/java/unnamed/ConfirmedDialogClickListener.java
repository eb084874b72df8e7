/*
 * Finishes the audio collection confirmed activity when any button of its dialog is clicked. The
 * which code is ignored, so every button leads out of the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.dunlin.studypages.AudioCollectionConfirmedActivity;

/** The audio collection confirmed dialog's button: closes the screen. */
public final class ConfirmedDialogClickListener implements DialogInterface.OnClickListener {
    private final AudioCollectionConfirmedActivity activity;

    public ConfirmedDialogClickListener(AudioCollectionConfirmedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
