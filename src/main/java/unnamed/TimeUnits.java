package unnamed;

/**
 * The time units of the requirements: 3 (number 1) is days.
 * A known number n maps to n + 2 (1 stands for an unrecognized value), any other number to 0.
 */
public final class TimeUnits {
    /** The highest number the enum knows. */
    private static final int MAX_NUMBER = 4;

    private TimeUnits() {
    }

    public static int fromValue(int number) {
        return number >= 0 && number <= MAX_NUMBER ? number + 2 : 0;
    }

    public static int forNumber(int number) {
        return fromValue(number);
    }
}
