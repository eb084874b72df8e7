/*
 * Click listener that moves the contribute flow one step forward: whichever view it is set on, a
 * tap calls goToNextStep on the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

/**
 * Advances the activity flow when the button is tapped.
 */
public final class FlowAdvanceButtonClickListener implements View.OnClickListener {
    private final ContributeFlowActivity activity;

    @Override
    public final void onClick(View view) {
        activity.goToNextStep();
    }

    public FlowAdvanceButtonClickListener(ContributeFlowActivity activity) {
        this.activity = activity;
    }
}
