/*
 * Submits the two-dropdown answer when continue is clicked. It sends the question key and a
 * response bundle to the group controller under the holder's d() value, and remembers the chosen
 * texts on the owner.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import java.util.Arrays;

final class DropdownSubmitClickListener implements View.OnClickListener {
  private final DoubleDropdownResponseQuestionCarouselItem owner;
  private final ViewHolder holder;

  @Override // android.view.View.OnClickListener
  public void onClick(View v) {
    DoubleDropdownResponseQuestionCarouselItem owner = this.owner;
    ViewHolder holder = this.holder;
    Bundle bundle = new Bundle();
    bundle.putString("question", owner.questionKeyValue);
    Bundle responseBundle = new Bundle();
    Editable dropdownOneInput = owner.dropdownOne.getText();
    Editable dropdownTwoInput = owner.dropdownTwo.getText();
    // If either dropdown is empty, the response bundle goes out empty and the owner is flagged as
    // having no dropdown answer.
    if (TextUtils.isEmpty(dropdownOneInput) || TextUtils.isEmpty(dropdownTwoInput)) {
      owner.nonDropdownSelected = true;
    } else {
      String[] possibleAnswers = owner.context.getResources().getStringArray(owner.possibleAnswersArrayOneResourceId);
      // Stores the position of the chosen text in the first option array. With options Low, Mid
      // and High, "Mid" gives 1; text not in the array gives -1 from List.indexOf.
      responseBundle.putInt("dropdown_answer_one", Arrays.asList(possibleAnswers).indexOf(dropdownOneInput.toString()));
      owner.defaultResponseOne = dropdownOneInput.toString();
      // The second dropdown's text must be a plain integer string, since Integer.parseInt throws
      // NumberFormatException otherwise; "7" is stored as 7.
      responseBundle.putInt("dropdown_answer_two", Integer.parseInt(String.valueOf(dropdownTwoInput)));
      owner.defaultResponseTwo = dropdownTwoInput.toString();
      owner.nonDropdownSelected = false;
    }
    bundle.putBundle("response", responseBundle);
    owner.groupController.initialize(bundle, holder.d());
  }

  public DropdownSubmitClickListener(DoubleDropdownResponseQuestionCarouselItem owner, ViewHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }
}
