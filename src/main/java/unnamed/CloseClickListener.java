/*
 * Holds the sheet fragment it was made for and dismisses that fragment when its view is clicked.
 */
package unnamed;

import android.view.View;

/** Closes the enrollment steps sheet. */
final class CloseClickListener implements View.OnClickListener {
  private final EnrollmentStepsDialogFragment fragment;

  CloseClickListener(EnrollmentStepsDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.dismiss();
  }
}
