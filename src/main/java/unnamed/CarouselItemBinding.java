/*
 * Pairs a radio-select question item with its continue button, so the answer adapter and its check
 * listener can reach both when the chosen answer changes.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

final class CarouselItemBinding {
    public final MaterialButton continueButton;
    public final RadioSelectResponseCarouselItem item;

    public CarouselItemBinding(RadioSelectResponseCarouselItem radioSelectResponseCarouselItem, MaterialButton materialButton) {
        this.item = radioSelectResponseCarouselItem;
        this.continueButton = materialButton;
    }
}
