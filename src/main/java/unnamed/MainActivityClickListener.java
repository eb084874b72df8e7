/*
 * Click handler that hides the activity's group, shows its progress indicator, then calls
 * observeLoadState(); 8 and 0 are View.GONE and View.VISIBLE.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.group.setVisibility(8);
        mainActivity.progressIndicator.setVisibility(0);
        mainActivity.observeLoadState();
    }
}
