/*
 * Reacts to any pick from the dropdown list by unchecking the two buttons it was built with and
 * enabling the controller's continue button.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.button.MaterialButton;

final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    private final SingleDropdownQuestionItem controller;
    private final MaterialButton firstButton;
    private final MaterialButton secondButton;

    public DropdownItemClickListener(SingleDropdownQuestionItem dropdownController, MaterialButton materialButton, MaterialButton materialButton2) {
        this.controller = dropdownController;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        SingleDropdownQuestionItem dropdownController = this.controller;
        // The picked position and id are not read, so every pick has the same effect: both buttons
        // are cleared and continuing is unlocked.
        this.firstButton.setChecked(false);
        this.secondButton.setChecked(false);
        dropdownController.continueButton.setEnabled(true);
    }
}
