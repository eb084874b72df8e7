/*
 * Submit handler for an address carousel item. It packs the item's question key, coordinates,
 * address parts and, when other options are offered, the chosen option into a Bundle. It hands
 * that Bundle with the item's adapter position to groupController.initialize, then sets
 * submitEnabled.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

final class SubmitClickListener implements View.OnClickListener {
    private final AddressEntryQuestionCardCarouselItem carouselItem;
    private final View rootView;

    public SubmitClickListener(AddressEntryQuestionCardCarouselItem addressEntryQuestionCardCarouselItem, View view) {
        this.carouselItem = addressEntryQuestionCardCarouselItem;
        this.rootView = view;
    }

    @Override
    public final void onClick(View view) {
        AddressEntryQuestionCardCarouselItem addressEntryQuestionCardCarouselItem = this.carouselItem;
        CircularProgressIndicator indicator = (CircularProgressIndicator) this.rootView.findViewById(2131362441);
        // On the last question the progress indicator is made VISIBLE, and the submit button is
        // made INVISIBLE (keeping its layout space) and disabled so it can't be pressed again
        // while progress shows.
        if (addressEntryQuestionCardCarouselItem.isLastQuestion) {
            indicator.setVisibility(0);
            addressEntryQuestionCardCarouselItem.submitButton.setVisibility(4);
            addressEntryQuestionCardCarouselItem.submitButton.setEnabled(false);
        }
        addressEntryQuestionCardCarouselItem.removeAutocompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("question", addressEntryQuestionCardCarouselItem.questionKeyValue);
        bundle.putDouble("address_lat_key", addressEntryQuestionCardCarouselItem.latitude);
        bundle.putDouble("address_long_key", addressEntryQuestionCardCarouselItem.longitude);
        bundle.putString("address_state_key", addressEntryQuestionCardCarouselItem.street);
        bundle.putString("address_county_key", addressEntryQuestionCardCarouselItem.city);
        bundle.putString("address_postal_key", addressEntryQuestionCardCarouselItem.zipCode);
        if (addressEntryQuestionCardCarouselItem.shouldShowOtherOptionButtons) {
            // selectedOption counts from 1: ModeClickListener sets 2 and ButtonThreeClickListener
            // sets 3, which are sent as 1 and 2. A value of 0 reaches throw null, which raises
            // NullPointerException.
            int i = addressEntryQuestionCardCarouselItem.selectedOption;
            // No option selected is not allowed here.
            if (i == 0) {
                throw null;
            }
            bundle.putInt("address_response", i - 1);
        }
        addressEntryQuestionCardCarouselItem.groupController.initialize(bundle, addressEntryQuestionCardCarouselItem.adapterPosition);
        addressEntryQuestionCardCarouselItem.submitEnabled = true;
    }
}
