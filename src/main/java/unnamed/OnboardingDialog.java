package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The window of an OnboardingDialogFragment: back does what a tap outside the card does, it asks
 * the group controller for its confirm dialog and closes the carousel when it offers none.
 */
final class OnboardingDialog extends Dialog {
  private final OnboardingDialogFragment fragment;

  OnboardingDialog(OnboardingDialogFragment fragment, Context context, int theme) {
    super(context, theme);
    this.fragment = fragment;
  }

  @Override
  public void onBackPressed() {
    fragment.onCarouselScrolled();
  }
}
