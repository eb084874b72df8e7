/*
 * Handles a tap on a radio-select question's continue button. It packs the question key and the
 * adapter's current answer into a Bundle and hands it, with the holder's position read at tap
 * time, to the item's group controller. On the last question it first swaps the button for the
 * progress indicator and disables the button, so no further taps reach it while the controller
 * works.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

final class ContinueClickListener implements View.OnClickListener {
    private final ResponseAdapter adapter;
    private final MaterialButton continueButton;
    private final ViewHolder holder;
    private final RadioSelectResponseCarouselItem item;
    private final CircularProgressIndicator progressIndicator;

    public ContinueClickListener(RadioSelectResponseCarouselItem radioSelectResponseCarouselItem, CircularProgressIndicator circularProgressIndicator, MaterialButton materialButton, ResponseAdapter responseAdapter, ViewHolder viewHolder) {
        this.item = radioSelectResponseCarouselItem;
        this.progressIndicator = circularProgressIndicator;
        this.continueButton = materialButton;
        this.adapter = responseAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        RadioSelectResponseCarouselItem radioSelectResponseCarouselItem = this.item;
        CircularProgressIndicator circularProgressIndicator = this.progressIndicator;
        MaterialButton materialButton = this.continueButton;
        ResponseAdapter responseAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        // Visibility 0 is VISIBLE and 4 is INVISIBLE; INVISIBLE keeps the button's space, so the
        // card's layout does not shift while the indicator shows.
        if (radioSelectResponseCarouselItem.isLastQuestion) {
            circularProgressIndicator.setVisibility(0);
            materialButton.setVisibility(4);
            materialButton.setEnabled(false);
        }
        Bundle bundle = new Bundle();
        bundle.putString("question", radioSelectResponseCarouselItem.questionKeyValue);
        bundle.putString("response", responseAdapter.response);
        // The answer is copied onto the item so a later bindItem restores it, re-enables the
        // button and picks the button's label from it.
        radioSelectResponseCarouselItem.response = responseAdapter.response;
        radioSelectResponseCarouselItem.groupController.initialize(bundle, viewHolder.d());
    }
}
