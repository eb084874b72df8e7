package unnamed;

import android.view.View;

/** Confirms the enrollment steps: the sheet closes and the host starts the contribute flow. */
final class StepsButtonClickListener implements View.OnClickListener {
  private final EnrollmentStepsDialogFragment fragment;

  StepsButtonClickListener(EnrollmentStepsDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.dismiss();
    fragment.listener.startContributeFlow();
  }
}
