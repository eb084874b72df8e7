package unnamed;

import android.view.View;

/**
 * Handles the tap event for the eligibility failure dialog's Continue button.
 */
final class FailureHandlerClickListener implements View.OnClickListener {
	private final EligibilityFailureDialogFragment fragment;

	@Override
	public final void onClick(View view) {
		// failureHandler is read at click time; this listener is only attached when the handler
		// was non-null at dialog creation.
		fragment.failureHandler.handleEligibilityFailure();
	}

	FailureHandlerClickListener(EligibilityFailureDialogFragment fragment) {
		this.fragment = fragment;
	}
}
