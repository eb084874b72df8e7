/*
 * Opens the second dropdown's list whenever its field is clicked, rather than waiting for typed
 * input.
 */
package unnamed;

import android.view.View;

final class SecondDropdownClickListener implements View.OnClickListener {
  private final DoubleDropdownResponseQuestionCarouselItem owner;

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    owner.dropdownTwo.showDropDown();
  }

  public SecondDropdownClickListener(DoubleDropdownResponseQuestionCarouselItem owner) {
    this.owner = owner;
  }
}
