/*
 * Reacts to an alternative answer button in the two-dropdown card. Checking it clears both
 * dropdowns and their input focus and enables continue. Unchecking it disables continue unless
 * both dropdowns hold text.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

final class ButtonCheckedListener implements guk {
  private final DoubleDropdownResponseQuestionCarouselItem owner;
  private final TextInputLayout firstTextInput;
  private final TextInputLayout secondTextInput;

  @Override // guk
  public void a(MaterialButton materialButton, boolean isChecked) {
    DoubleDropdownResponseQuestionCarouselItem owner = this.owner;
    TextInputLayout firstTextInput = this.firstTextInput;
    TextInputLayout secondTextInput = this.secondTextInput;
    if (isChecked) {
      materialButton.d(owner.context.getDrawable(2131230996));
      owner.dropdownOne.setText("", false);
      owner.dropdownTwo.setText("", false);
      firstTextInput.clearFocus();
      secondTextInput.clearFocus();
      owner.continueButton.setEnabled(true);
      return;
    }
    materialButton.d(null);
    // Only disables continue, never enables it. With both dropdowns filled, for example, the
    // button keeps whatever state it had.
    if (TextUtils.isEmpty(owner.dropdownOne.getText()) || TextUtils.isEmpty(owner.dropdownTwo.getText())) {
      owner.continueButton.setEnabled(false);
    }
  }

  public ButtonCheckedListener(DoubleDropdownResponseQuestionCarouselItem owner, TextInputLayout firstTextInput, TextInputLayout secondTextInput) {
    this.owner = owner;
    this.firstTextInput = firstTextInput;
    this.secondTextInput = secondTextInput;
  }
}
