package unnamed;

/**
 * Stand-in for the logging client's wall clock; a is the one instance.
 */
public final class WallClock {
    public static final WallClock a = new WallClock();

    private WallClock() {
    }

    /** The current time in milliseconds since the epoch. */
    public long b() {
        return System.currentTimeMillis();
    }
}
