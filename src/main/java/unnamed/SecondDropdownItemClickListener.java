/*
 * Handles a pick in the second dropdown. It unchecks the alternative answer button and enables
 * continue once the first dropdown also has text. It never disables continue, so an empty first
 * dropdown leaves the button unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.button.MaterialButton;

final class SecondDropdownItemClickListener implements AdapterView.OnItemClickListener {
  private final DoubleDropdownResponseQuestionCarouselItem owner;
  private final MaterialButton resetButton;

  @Override // android.widget.AdapterView.OnItemClickListener
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    DoubleDropdownResponseQuestionCarouselItem owner = this.owner;
    MaterialButton materialButton = this.resetButton;
    materialButton.setChecked(false);
    if (!TextUtils.isEmpty(owner.dropdownOne.getText())) {
      owner.continueButton.setEnabled(true);
    }
  }

  public SecondDropdownItemClickListener(DoubleDropdownResponseQuestionCarouselItem owner, MaterialButton materialButton) {
    this.owner = owner;
    this.resetButton = materialButton;
  }
}
