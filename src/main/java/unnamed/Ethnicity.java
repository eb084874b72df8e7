package unnamed;

/**
 * Lists eight Ethnicity constants, each holding a fixed number from 0 to 7. That number is exposed
 * through a, toString and fromNumber, and verifier supplies a matching validity check.
 */
public enum Ethnicity
        implements
        inf {
    UNKNOWN_ETHNICITY(0),
    AMERICAN_INDIAN_OR_ALASKA_NATIVE(1),
    ASIAN(2),
    BLACK_OR_AFRICAN_AMERICAN(3),
    HISPANIC_OR_LATINX(4),
    NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER(5),
    WHITE(6),
    PREFER_NOT_TO_SAY_ETHNICITY(7);

    public final int value;

    private Ethnicity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }

    /**
     * Maps a number back to its constant and returns null for anything outside 0 to 7, such as 8
     * or -1.
     */
    public static Ethnicity fromNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_ETHNICITY;
            case 1:
                return AMERICAN_INDIAN_OR_ALASKA_NATIVE;
            case 2:
                return ASIAN;
            case 3:
                return BLACK_OR_AFRICAN_AMERICAN;
            case 4:
                return HISPANIC_OR_LATINX;
            case 5:
                return NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER;
            case 6:
                return WHITE;
            case 7:
                return PREFER_NOT_TO_SAY_ETHNICITY;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return EthnicityVerifier.INSTANCE;
    }
}
