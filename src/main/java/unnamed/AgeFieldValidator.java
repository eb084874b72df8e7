package unnamed;

import android.text.Editable;

/**
 * A validator for input that is meant to represent age, confirming the value is in the supported
 * range of 18 to 110 inclusive.
 */
final class AgeFieldValidator implements InputValidator {

    static final InputValidator INSTANCE = new AgeFieldValidator();

    private AgeFieldValidator() {}

    /**
     * Returns {@code true} if and only if {@code input} parses to a value between the minimum and
     * maximum age the user interface allows.
     *
     * @param input data entered by a user representing their age
     * @return {@code true} if and only if age is in the supported range
     */
    @Override
    public boolean validate(Editable input) {
        // Empty or non-numeric text throws NumberFormatException instead of returning false; 18
        // and 110 both pass, matching AgeInputValidator's bounds.
        int age = Integer.parseInt(input.toString());
        return age >= 18 && age <= 110;
    }
}
