package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.intakesurvey.EditResponseActivity;

/**
 * A click listener that runs a task on the view model's executor and then finishes the bound
 * activity with a successful result.
 */
public final class SaveClickListener implements View.OnClickListener {

    public SaveClickListener(EditResponseActivity activity) {
        this.activity = activity;
    }

    private final EditResponseActivity activity;

    @Override
    public void onClick(View buttonView) {
        RespiratoryViewModel viewModel = activity.viewModel;
        // Task runs on the view model's executor; the activity finishes on its own executor once
        // the future completes, whatever its outcome.
        Futures.submit(new LatestResponseTask(viewModel), viewModel.executor)
                .addListener(new FinishActivityTask(activity), activity.executor);
    }
}
