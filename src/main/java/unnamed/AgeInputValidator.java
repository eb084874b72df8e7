/*
 * Accepts an age entry when its text parses as an integer from 18 to 110 inclusive.
 */
package unnamed;

import android.text.Editable;

final class AgeInputValidator implements InputValidator {

    static final InputValidator INSTANCE = new AgeInputValidator();

    private AgeInputValidator() {}

    static final int MIN_AGE = 18;

    static final int MAX_AGE = 110;

    @Override
    public boolean validate(Editable input) {
        // Empty or non-numeric text throws NumberFormatException instead of returning false.
        int age = Integer.parseInt(input.toString());
        return age >= MIN_AGE && age <= MAX_AGE;
    }
}
