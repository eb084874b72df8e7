package unnamed;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

/**
 * Back from a survey's screen: the open dialog's cards show what was answered there, and the page
 * checks its rows again, as a finished survey may change which of them hold.
 */
public final class SurveyResultCallback implements ActivityResultCallback {
    private final ToDosFragment fragment;

    public SurveyResultCallback(ToDosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        OnboardingDialogFragment dialog = fragment.getCurrentDialog();
        if (dialog != null && dialog.controller != null) {
            dialog.controller.refreshItems();
        }
        fragment.viewModel.database.invalidationTracker.refresh();
    }
}
