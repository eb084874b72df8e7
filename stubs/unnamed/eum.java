package unnamed;

/**
 * Stand-in for the logging client's wall clock; a is the one instance.
 */
public final class eum {
    public static final eum a = new eum();

    private eum() {
    }

    /** The current time in milliseconds since the epoch. */
    public long b() {
        return System.currentTimeMillis();
    }
}
