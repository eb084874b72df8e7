/*
 * Navigation callback that compares destination.e with three IDs and calls the matching
 * MainActivity handler for preload progress, microphone permission or camera permission. Any other
 * destination is ignored, and controller and bundle are not read.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

public final class MainActivityNavListener implements agb {
    private final MainActivity activity;

    public MainActivityNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(agc controller, agm destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        int i = destination.e;
        if (i != R.id.preload_progress) {
            if (i != R.id.mic_permission) {
                if (i == R.id.camera_permission) {
                    mainActivity.onCameraPermission();
                }
            } else {
                mainActivity.onMicPermission();
            }
        } else {
            mainActivity.onPreloadProgress();
        }
    }
}
