/*
 * Gives the answer buttons radio behaviour: checking a new answer stores it in the adapter,
 * enables the continue button and picks its label, while unchecking the stored answer is undone by
 * checking it again.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

final class ResponseCheckedListener implements guk {

    private final ResponseAdapter adapter;

    @Override
    public final void a(MaterialButton materialButton, boolean z) {
        ResponseAdapter responseAdapter = this.adapter;
        // The button's text is the answer, as set by ResponseAdapter's d.
        String str = (String) materialButton.getText();
        if (z) {
            boolean equals = responseAdapter.response.equals(str);
            // Checking the answer already stored does nothing.
            if (!equals) {
                responseAdapter.response = str;
                responseAdapter.q(responseAdapter.items.size());
                RadioSelectResponseCarouselItem radioSelectResponseCarouselItem = responseAdapter.binding.item;
                MaterialButton materialButton2 = responseAdapter.binding.continueButton;
                materialButton2.setEnabled(true);
                // Example: with switches {"Other"}, picking "Other" shows the alternate label and
                // picking any other answer restores continueButtonTextResourceId.
                if (radioSelectResponseCarouselItem.continueSwitchResponses.contains(str)) {
                    materialButton2.setText(2131951828);
                    return;
                } else {
                    materialButton2.setText(radioSelectResponseCarouselItem.continueButtonTextResourceId);
                    return;
                }
            }
            return;
        }
        boolean equals2 = responseAdapter.response.equals(str);
        // Unchecking the stored answer is reversed, so the user cannot clear the choice;
        // unchecking any other button is left alone.
        if (equals2) {
            materialButton.setChecked(true);
        }
    }

    public ResponseCheckedListener(ResponseAdapter responseAdapter) {
        this.adapter = responseAdapter;
    }
}
