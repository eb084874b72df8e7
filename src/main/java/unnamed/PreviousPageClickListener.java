/*
 * Click listener that, on each tap, reads the contribute activity's view pager and passes f the
 * value one less than its c field.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

/**
 * Goes to the previous page when the button is tapped.
 */
public final class PreviousPageClickListener implements View.OnClickListener {
    private final ContributeFlowActivity activity;

    @Override
    public final void onClick(View view) {
        ViewPager2 viewPager = activity.viewPager;
        viewPager.f(viewPager.c - 1);
    }

    public PreviousPageClickListener(ContributeFlowActivity activity) {
        this.activity = activity;
    }
}
