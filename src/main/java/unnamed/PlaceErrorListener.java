/*
 * Receives place autocomplete errors for a carousel item. onError logs the exception at severe
 * level with it as the cause, then reports a message through the item's appUsageReporter. Both
 * Button fields hold the same button passed to the constructor, and handleError is onError under a
 * second name.
 */
package unnamed;

import android.widget.Button;

public final class PlaceErrorListener {
    public final AddressEntryQuestionCardCarouselItem carouselItem;
    public final Button button;

    public PlaceErrorListener(AddressEntryQuestionCardCarouselItem addressEntryQuestionCardCarouselItem, Button button) {
        this.carouselItem = addressEntryQuestionCardCarouselItem;
        this.button = button;
        this.addressAutocompleteTextView = button;
    }

    public final void onError(Exception exc) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) AddressEntryQuestionCardCarouselItem.typeKey.atSevere()).withCause(exc))
                .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studyapi/carouselcards/AddressEntryQuestionCardCarouselItem$1", "onError", 238, "AddressEntryQuestionCardCarouselItem.java"))
                .log("Error auto completing place");
        AbstractEventLogger abstractEventLogger = this.carouselItem.appUsageReporter;
        // A null exception message falls back to the same fixed text as the log line, so
        // reportError always gets non-null text.
        String message = exc.getMessage();
        if (message == null) {
            message = "Error auto completing place";
        }
        abstractEventLogger.reportError(message);
    }

    /** The submit button, which a fetched place enables, under the name the search fragment reads. */
    public final Button addressAutocompleteTextView;

    /** onError under the name the search fragment calls. */
    public final void handleError(Exception exc) {
        onError(exc);
    }
}
