package unnamed;

/**
 * The app-version checks of a DaysCondition. A known number n maps to n + 1, any other number to
 * 0: 2 (number 1) passes below the recommended version, 3 (number 2) below the required version,
 * 4 (number 3) at or above the required version.
 */
public final class DaysUnits {
    private static final int MAX_NUMBER = 3;

    private DaysUnits() {
    }

    public static int fromValue(int number) {
        return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
    }
}
