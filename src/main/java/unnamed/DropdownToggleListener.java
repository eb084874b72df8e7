/*
 * Forwards a button's checked change to the controller's onCheckedChanged, adding the other button
 * it was built with, so the controller can handle the pair together.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

final class DropdownToggleListener implements guk {
    private final SingleDropdownQuestionItem controller;
    private final MaterialButton otherButton;

    public DropdownToggleListener(SingleDropdownQuestionItem dropdownController, MaterialButton materialButton) {
        this.controller = dropdownController;
        this.otherButton = materialButton;
    }

    @Override
    public final void a(MaterialButton materialButton, boolean z) {
        this.controller.onCheckedChanged(materialButton, this.otherButton, z);
    }
}
