package unnamed;

import android.view.View;

/**
 * Opens the dropdown list when the field is clicked.
 */
final class DropdownClickListener implements View.OnClickListener {
    private final DropdownController controller;

    public DropdownClickListener(DropdownController dropdownController) {
        this.controller = dropdownController;
    }

    @Override
    public final void onClick(View view) {
        this.controller.dropdown.showDropDown();
    }
}
