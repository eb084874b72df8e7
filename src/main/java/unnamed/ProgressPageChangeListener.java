/*
 * Page change listener for the contribute flow. When b() receives a position, it refreshes the
 * activity's buttons and toolbar and updates the progress indicator; the other two callbacks do
 * nothing.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

/**
 * Keeps the toolbar and progress indicator in sync with the viewpager.
 */
public final class ProgressPageChangeListener extends exk {
    final ContributeFlowActivity activity;

    @Override
    public final void a(int state) {
    }

    @Override
    public final void b(int position) {
        activity.updateButtons();

        ContributeFlowActivity activity = this.activity;
        activity.setupToolbar();
        // Positions count from zero while progress counts from one, so position 2 sets progress 3.
        activity.progressIndicator.setProgress(position + 1, false);
    }

    @Override
    public final void c(int position, float positionOffset, int positionOffsetPixels) {
    }

    public ProgressPageChangeListener(ContributeFlowActivity activity) {
        super();
        this.activity = activity;
    }
}
