/*
 * Opens the dropdown list of a SingleDropdownQuestionItem each time the view it is attached to is
 * tapped.
 */
package unnamed;

import android.view.View;

final class DropdownClickListener implements View.OnClickListener {
    private final SingleDropdownQuestionItem controller;

    public DropdownClickListener(SingleDropdownQuestionItem dropdownController) {
        this.controller = dropdownController;
    }

    @Override
    public final void onClick(View view) {
        this.controller.dropdown.showDropDown();
    }
}
