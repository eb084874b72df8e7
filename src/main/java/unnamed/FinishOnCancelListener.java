/*
 * Cancel listener that finishes the given MainActivity whenever the dialog it is attached to is
 * cancelled; the dialog argument is not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    private final MainActivity activity;

    public FinishOnCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
