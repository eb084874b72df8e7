package unnamed;

import android.view.View;

/**
 * Marks the welcome as seen and dismisses the sheet.
 */
final class ConfirmClickListener implements View.OnClickListener {
  private final WelcomeBottomSheetFragment fragment;
  @Override
  public final void onClick(View view) {
    // Same action as DismissClickListener2: either button acknowledges the welcome.
    fragment.acknowledge();
  }
  public ConfirmClickListener(WelcomeBottomSheetFragment fragment) {
    this.fragment = fragment;
  }
}
