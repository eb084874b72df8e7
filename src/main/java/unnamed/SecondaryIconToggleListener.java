/*
 * Check-change handler with the same body as IconToggleListener. On check it hands the button's d
 * the drawable from the carousel item's fragment.A().getDrawable for a fixed id, and on uncheck it
 * hands d null.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

final class SecondaryIconToggleListener implements ButtonCheckListener {
    private final AddressEntryQuestionCardCarouselItem carouselItem;

    public SecondaryIconToggleListener(AddressEntryQuestionCardCarouselItem addressEntryQuestionCardCarouselItem) {
        this.carouselItem = addressEntryQuestionCardCarouselItem;
    }

    @Override
    public final void onCheckedChanged(MaterialButton materialButton, boolean z) {
        AddressEntryQuestionCardCarouselItem addressEntryQuestionCardCarouselItem = this.carouselItem;
        if (z) {
            materialButton.d(addressEntryQuestionCardCarouselItem.fragment.A().getDrawable(2131230996));
        } else {
            materialButton.d(null);
        }
    }
}
