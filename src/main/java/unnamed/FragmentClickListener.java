package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.dataviz.signals.FitbitDetailFragment;
import com.google.android.apps.cerebra.dunlin.dataviz.signals.QuestDetailFragment;

/**
 * A signal detail page's button: the Fitbit page's (kind 10) opens the Fitbit app's gallery, the
 * Quest page's (kind 11) goes home through the page's navigator.
 */
public final class FragmentClickListener implements View.OnClickListener {
    private final Fragment fragment;
    private final int kind;

    public FragmentClickListener(Fragment fragment, int kind, Object unused) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 10) {
            ((FitbitDetailFragment) fragment).openFitbitGallery();
        } else if (kind == 11) {
            ((QuestDetailFragment) fragment).navigator.navigateHome(view);
        }
    }
}
