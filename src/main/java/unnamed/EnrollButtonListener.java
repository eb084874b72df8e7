package unnamed;

import android.view.View;

/** Shows the user the steps to complete the enrollment in the study. */
final class EnrollButtonListener implements View.OnClickListener {
  private final EnrollmentCardFragment owner;

  public EnrollButtonListener(EnrollmentCardFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // A new dialog is built on every click.
    EnrollmentStepsDialogFragment sheetFragment = new EnrollmentStepsDialogFragment();
    EnrollmentListener listener = owner.listener;
    // With no listener, the dialog's confirm button stays without a click handler.
    if (listener != null) {
      sheetFragment.listener = listener;
    }
    sheetFragment.aW(owner.C().g(), sheetFragment.E);
  }
}
