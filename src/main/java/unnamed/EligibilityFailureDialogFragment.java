/*
 * Shows a dialog explaining why eligibility screening failed. h() reads the failure_reason_key
 * string and picks either the age or the location body text. m() inflates the layout, fills in the
 * title and body, and builds the dialog. When failureHandler is set, both a tap on Continue and
 * the dialog's dismissal call handleEligibilityFailure.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class EligibilityFailureDialogFragment extends ck {
	private static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/contribute/EligibilityFailureDialogFragment");
	/**
	 * Assigned by the caller. If it is left null, the Continue button gets no listener and
	 * dismissal does nothing extra.
	 */
	public EligibilityFailureHandler failureHandler;
	private int messageResourceId;

	@Override
	public final void h(Bundle bundle) {
		super.h(bundle);
		// 1 stands for the age reason, 2 for the residence reason.
		int failureType = 1;
		try {
			String reason = this.m.getString("failure_reason_key");
			if (reason != null) {
				switch (reason) {
					case "AGE":
						break;
					case "NOT_RESIDE_IN_US":
						failureType = 2;
						break;
					default:
						throw new IllegalArgumentException();
				}
			}
		} catch (IllegalArgumentException e) {
			((LogBuilder) ((LogBuilder) ((LogBuilder) logger.c()).p(e)).n("com/google/android/apps/cerebra/dunlin/contribute/EligibilityFailureDialogFragment", "onCreate", 61, "EligibilityFailureDialogFragment.java")).r("Error parsing the eligibility failure reason, using age as the default.");
		}
		// failureType - 1 is zero only for the age reason, so 1 selects the age text and 2 selects
		// the location text.
		this.messageResourceId = failureType - 1 != 0 ? R.string.eligibility_failure_location_body_text : R.string.eligibility_failure_age_body_text;
	}

	@Override
	public final Dialog m(Bundle bundle) {
		gwz dialogBuilder = new gwz(C());
		View view = C().getLayoutInflater().inflate(R.layout.eligibility_failure_fragment, null);
		((TextView) view.findViewById(R.id.eligibility_failure_title)).setText(R.string.eligibility_failure_title);
		((TextView) view.findViewById(R.id.eligibility_failure_body_text)).setText(this.messageResourceId);
		dialogBuilder.l(view);
		// The button listener is only attached when a handler exists, because the listener
		// dereferences failureHandler without a null check.
		if (this.failureHandler != null) {
			((MaterialButton) view.findViewById(R.id.eligibility_failure_continue_button)).setOnClickListener(new FailureHandlerClickListener(this));
		}
		return dialogBuilder.b();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		EligibilityFailureHandler failureHandler = this.failureHandler;
		if (failureHandler != null) {
			failureHandler.handleEligibilityFailure();
		}
		super.onDismiss(dialog);
	}
}
