/*
 * Click handler that marks option 2 as selected on its carousel item, which SubmitClickListener
 * sends as address_response 1.
 */
package unnamed;

import android.view.View;

final class ModeClickListener implements View.OnClickListener {
    private final AddressEntryQuestionCardCarouselItem carouselItem;

    @Override
    public final void onClick(View view) {
        this.carouselItem.setSelectedOption(2);
    }

    public ModeClickListener(AddressEntryQuestionCardCarouselItem addressEntryQuestionCardCarouselItem) {
        this.carouselItem = addressEntryQuestionCardCarouselItem;
    }
}
