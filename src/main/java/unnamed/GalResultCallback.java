package unnamed;

import android.app.Activity;

/** Hands the account linking screen's result on as the activity's own and finishes it. */
public final class GalResultCallback implements ActivityResultCallback {
    private final Activity activity;

    public GalResultCallback(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResultData data = (ActivityResultData) result;
        activity.setResult(data.resultCode, data.data);
        activity.finish();
    }
}
