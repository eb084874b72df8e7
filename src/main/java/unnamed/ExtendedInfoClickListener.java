package unnamed;

import android.view.View;

/** Forwards clicks on the show-more button to the enrollment listener. */
final class ExtendedInfoClickListener implements View.OnClickListener {
  private final EnrollmentInfoFragment owner;

  /**
   * Holds the fragment, not its listener, so the listener is looked up at click time.
   */
  public ExtendedInfoClickListener(EnrollmentInfoFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // The listener must be set by the time of the click. It is assigned in onAttach only when the
    // host implements EnrollmentListener.
    owner.listener.showExtendedInfo();
  }
}
