/*
 * Forwards a button's check changes to SingleDropdownQuestionItem.onCheckedChanged with a fixed
 * partner button, so checking one button unchecks the other.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

final class ButtonCheckedListener2 implements ButtonCheckListener {
  private final SingleDropdownQuestionItem owner;
  private final MaterialButton button;

  @Override
  public final void onChecked(MaterialButton b, boolean checked) {
    owner.onCheckedChanged(b, this.button, checked);
  }

  public ButtonCheckedListener2(SingleDropdownQuestionItem owner, MaterialButton button) {
    this.owner = owner;
    this.button = button;
  }
}
