package unnamed;

/**
 * Stand-in for the common-library string helpers: d turns a null string into the empty string.
 */
public final class Strings {
    private Strings() {
    }

    /** Returns the string, or "" when it is null. */
    public static String d(String string) {
        return string == null ? "" : string;
    }

    /** Whether the string is null or empty. */
    public static boolean c(String string) {
        return string == null || string.isEmpty();
    }

    /** The same as c. */
    public static boolean isNullOrEmpty(String string) {
        return c(string);
    }
}
