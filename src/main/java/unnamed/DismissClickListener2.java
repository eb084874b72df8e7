package unnamed;

import android.view.View;

/**
 * Marks the welcome as seen and dismisses the sheet.
 */
final class DismissClickListener2 implements View.OnClickListener {
  private final WelcomeBottomSheetFragment fragment;
  @Override
  public final void onClick(View view) {
    // Same action as ConfirmClickListener, so either button records the welcome and dismisses.
    fragment.acknowledge();
  }
  public DismissClickListener2(WelcomeBottomSheetFragment fragment) {
    this.fragment = fragment;
  }
}
