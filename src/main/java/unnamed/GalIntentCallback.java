package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the account linking screen once its intent is made; a failure to make it finishes the
 * activity with result 2, as its other failures do.
 */
public final class GalIntentCallback implements FutureCallback<Intent> {
    private final Activity activity;
    private final ActivityLauncher launcher;

    public GalIntentCallback(Activity activity, ActivityLauncher launcher, int kind) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public void onSuccess(Intent intent) {
        launcher.launch(intent);
    }

    @Override
    public void onFailure(Throwable t) {
        QuestAccountLinker.LOGGER.atInfo().withCause(t).log("Could not create the account linking intent.");
        activity.setResult(2);
        activity.finish();
    }
}
