package unnamed;

/**
 * App locations of an internal notification action travel as number n and are held as n + 1, so
 * that 0 can stand for no location.
 */
public final class ActionLocationMapper {
    private ActionLocationMapper() {
    }

    /** A negative number gives 0. */
    public static int toLocationCode(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int fromNumber(int number) {
        return toLocationCode(number);
    }
}
