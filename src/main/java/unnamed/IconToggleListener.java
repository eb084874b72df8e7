/*
 * Check-change handler: when the button becomes checked, it passes to the button's d the drawable
 * that the carousel item's fragment.A().getDrawable returns for a fixed id. When the button is
 * unchecked, it passes null to d.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

final class IconToggleListener implements ButtonCheckListener {
    private final AddressEntryQuestionCardCarouselItem carouselItem;

    public IconToggleListener(AddressEntryQuestionCardCarouselItem addressEntryQuestionCardCarouselItem) {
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
