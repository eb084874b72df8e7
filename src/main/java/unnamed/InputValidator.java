package unnamed;

import android.text.Editable;

/**
 * Tells whether the text typed into a text-response card is an acceptable answer
 * (AgeFieldValidator, AgeInputValidator).
 */
public interface InputValidator {
    boolean validate(Editable input);

    /** validate, as the card's submit listener calls it. */
    default boolean isValid(Editable input) {
        return validate(input);
    }
}
