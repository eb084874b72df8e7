package unnamed;

/**
 * The survey statuses of a PermissionRule: 3 (number 1) asks for a recent check-in survey, 4 (number 2) for none or an old one.
 * A known number n maps to n + 2 (1 stands for an unrecognized value), any other number to 0.
 */
public final class SurveyStatuses {
    /** The highest number the enum knows. */
    private static final int MAX_NUMBER = 2;

    private SurveyStatuses() {
    }

    public static int fromValue(int number) {
        return number >= 0 && number <= MAX_NUMBER ? number + 2 : 0;
    }
}
