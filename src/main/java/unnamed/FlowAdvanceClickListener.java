/*
 * Click listener holding a contribute flow activity. Each click calls goToNextStep, just as
 * FlowAdvanceButtonClickListener does.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

/**
 * Advances the activity's flow when it is clicked.
 */
public final class FlowAdvanceClickListener implements View.OnClickListener {
    private final ContributeFlowActivity activity;

    @Override
    public final void onClick(View view) {
        activity.goToNextStep();
    }

    public FlowAdvanceClickListener(ContributeFlowActivity activity) {
        this.activity = activity;
    }
}
