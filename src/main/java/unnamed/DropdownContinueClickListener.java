/*
 * Continue-button handler for a single-dropdown question. It packs the answer into a Bundle and
 * passes it, with the card's adapter position, to the group controller's initialize. It reads
 * views and fields that SingleDropdownQuestionItem.bindItem stored, so the card must be bound
 * first. It also writes the chosen answer back onto the card so that a later bind can restore it.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Arrays;
import java.util.List;

final class DropdownContinueClickListener implements View.OnClickListener {
  private final SingleDropdownQuestionItem owner;
  private final CircularProgressIndicator progressIndicator;
  private final MaterialButton firstButton;
  private final MaterialButton secondButton;
  private final ViewHolder callback;

  @Override
  public final void onClick(View v) {
    SingleDropdownQuestionItem owner = this.owner;
    CircularProgressIndicator progressIndicator = this.progressIndicator;
    MaterialButton firstButton = this.firstButton;
    MaterialButton secondButton = this.secondButton;
    ViewHolder callback = this.callback;
    Bundle result = new Bundle();
    result.putString("question", owner.questionKeyValue);
    Bundle response = new Bundle();
    Editable dropdownInput = owner.dropdown.getText();
    if (!TextUtils.isEmpty(dropdownInput)) {
      // The user has selected a response from the dropdown
      List<String> options =
          Arrays.asList(owner.context.getResources().getStringArray(owner.possibleAnswersArrayResourceId));
      // indexOf gives the answer's position in the resource array. For example, options {A, B, C}
      // with "B" in the field give 1, and text that is not in the array gives -1.
      response.putInt("dropdown_answer", options.indexOf(dropdownInput.toString()));
      owner.dropdownResponse = dropdownInput.toString();
    } else {
      // On the last question, a button answer shows the spinner and hides and disables continue,
      // so the button cannot be pressed again.
      if (owner.isLastQuestionOnNonDropdown) {
        progressIndicator.setVisibility(View.VISIBLE);
        owner.continueButton.setVisibility(View.INVISIBLE);
        owner.continueButton.setEnabled(false);
      }
      // The second button's label is sent whenever firstButton.c is false.
      response.putString("non_dropdown_answer",
          firstButton.c ? (String) firstButton.getText() :
              (String) secondButton.getText());
      owner.firstAnswerChecked = firstButton.c;
      owner.secondAnswerChecked = secondButton.c;
    }
    result.putBundle("response", response);
    owner.groupController.initialize(result, callback.getPosition());
  }

  public DropdownContinueClickListener(SingleDropdownQuestionItem owner, CircularProgressIndicator progressIndicator,
                               MaterialButton firstButton, MaterialButton secondButton, ViewHolder callback) {
    this.owner = owner;
    this.progressIndicator = progressIndicator;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.callback = callback;
  }
}
