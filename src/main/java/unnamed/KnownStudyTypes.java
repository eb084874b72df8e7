package unnamed;

/**
 * The kinds of study that a PermissionCondition names: 6 (number 4) is the respiratory study.
 * A known number n maps to n + 2 (1 stands for an unrecognized value), any other number to 0.
 */
public final class KnownStudyTypes {
    /** The highest number the enum knows. */
    private static final int MAX_NUMBER = 4;

    private KnownStudyTypes() {
    }

    public static int fromValue(int number) {
        return number >= 0 && number <= MAX_NUMBER ? number + 2 : 0;
    }
}
