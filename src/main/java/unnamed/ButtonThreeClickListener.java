/*
 * Click handler that marks option 3 as selected on its carousel item; SubmitClickListener later
 * sends that choice as address_response 2.
 */
package unnamed;

import android.view.View;

final class ButtonThreeClickListener implements View.OnClickListener {
    private final AddressEntryQuestionCardCarouselItem carouselItem;

    public ButtonThreeClickListener(AddressEntryQuestionCardCarouselItem addressEntryQuestionCardCarouselItem) {
        this.carouselItem = addressEntryQuestionCardCarouselItem;
    }

    @Override
    public final void onClick(View view) {
        this.carouselItem.setSelectedOption(3);
    }
}
