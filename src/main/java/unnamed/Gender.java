/*
 * Lists six Gender constants numbered 0 to 5. Each number is stored in two identical fields and
 * exposed through a, toString and fromNumber, and verifier gives a matching validity check.
 */
package unnamed;

public enum Gender
        implements
        inf {
    UNKNOWN_GENDER(0),
    WOMAN(1),
    MAN(2),
    NONBINARY(3),
    PREFER_TO_SELF_DESCRIBE(4),
    PREFER_NOT_TO_SAY_GENDER(5);

    public final int number;
    /** The number again, as the participant card names it. */
    public final int value;

    private Gender(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int a() {
        return number;
    }

    /**
     * Gives the number as text, so MAN prints as "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    /**
     * Returns null for numbers outside 0 to 5, such as 6.
     */
    public static Gender fromNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_GENDER;
            case 1:
                return WOMAN;
            case 2:
                return MAN;
            case 3:
                return NONBINARY;
            case 4:
                return PREFER_TO_SELF_DESCRIBE;
            case 5:
                return PREFER_NOT_TO_SAY_GENDER;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return GenderVerifier.INSTANCE;
    }
}
