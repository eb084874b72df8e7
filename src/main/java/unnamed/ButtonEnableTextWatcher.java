/*
 * Text watcher that enables a button when its field has text and disables it when the field is
 * emptied. On every edit it passes null to the field layout's h method.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

final class ButtonEnableTextWatcher implements TextWatcher {
  final TextInputLayout layout;
  final MaterialButton button;

  @Override
  public final void afterTextChanged(Editable s) {
    // A length of 0, as after deleting the last character, disables the button again.
    this.button.setEnabled(s.length() > 0);
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    this.layout.h(null);
  }

  public ButtonEnableTextWatcher(TextInputLayout layout, MaterialButton button) {
    this.layout = layout;
    this.button = button;
  }
}
