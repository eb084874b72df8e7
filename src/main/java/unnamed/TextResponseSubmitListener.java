/*
 * Submit handler of an age question card. It hides the soft keyboard, validates the typed text
 * with the card's validator and passes a result Bundle, with the card's adapter position, to the
 * group controller's initialize. Valid text is stored on the card and put in the bundle under
 * "response".
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

final class TextResponseSubmitListener implements View.OnClickListener {
  private final AgeQuestionCarouselItem controller;
  private final TextInputEditText input;
  private final TextInputLayout inputLayout;
  private final View rootView;
  private final MaterialButton submitButton;
  private final ViewHolder callback;

  @Override
  public final void onClick(View v) {
    AgeQuestionCarouselItem controller = this.controller;
    TextInputEditText input = this.input;
    TextInputLayout inputLayout = this.inputLayout;
    View rootView = this.rootView;
    MaterialButton submitButton = this.submitButton;
    ViewHolder callback = this.callback;
    InputMethodManager imm =
        (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // getSystemService can return null, so the keyboard is hidden only when the manager exists.
    if (imm != null) {
      imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }
    Bundle result = new Bundle();
    result.putString("question", controller.questionKeyValue);
    Editable text = input.getText();
    if (text != null) {
      // Invalid text passes the card's error string to inputLayout.h and disables submit; no
      // response key is added.
      if (!controller.validator.isValid(text)) {
        inputLayout.h(rootView.getContext().getString(controller.errorMessageResourceId));
        submitButton.setEnabled(false);
      } else {
        result.putString("response", text.toString());
        controller.response = text.toString();
      }
    }
    // This runs for valid, invalid and null text alike; in the last two cases the bundle holds
    // only the question key.
    controller.groupController.initialize(result, callback.getPosition());
  }

  public TextResponseSubmitListener(AgeQuestionCarouselItem controller, TextInputEditText input, TextInputLayout inputLayout,
                                    View rootView, MaterialButton submitButton, ViewHolder callback) {
    this.controller = controller;
    this.input = input;
    this.inputLayout = inputLayout;
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.callback = callback;
  }
}
