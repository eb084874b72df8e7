/*
 * Opens the first dropdown's list whenever its field is clicked, rather than waiting for typed
 * input.
 */
package unnamed;

import android.view.View;

final class FirstDropdownClickListener implements View.OnClickListener {
  private final DoubleDropdownResponseQuestionCarouselItem owner;

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    owner.dropdownOne.showDropDown();
  }

  public FirstDropdownClickListener(DoubleDropdownResponseQuestionCarouselItem owner) {
    this.owner = owner;
  }
}
