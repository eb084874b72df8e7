package unnamed;

/**
 * Stand-in for Guava's Ticker: a source of nanosecond time readings, for measuring elapsed time.
 * The system ticker reads System.nanoTime(); the callers name it a, SYSTEM or DEFAULT.
 */
public abstract class Ticker {

    public static final Ticker SYSTEM = new Ticker() {
        @Override
        public long read() {
            return System.nanoTime();
        }
    };

    public static final Ticker a = SYSTEM;

    public static final Ticker DEFAULT = SYSTEM;

    /** Nanoseconds since a fixed but arbitrary point. */
    public abstract long read();
}
