package unnamed;

/**
 * Stand-in for the start-up latency library's launch timer: the main activity records when it was
 * created (elapsedRealtime) when timing is on, the threshold is positive and the optional deadline
 * has not passed.
 */
public final class StartupTimer {

    public static final StartupTimer INSTANCE = new StartupTimer();

    /** A launch slower than this counts as slow. */
    public volatile long thresholdMs = 5000L;
    /** After this elapsedRealtime no launch is timed; null for none. */
    public final Deadline deadline = new Deadline();
    public volatile long startedAtMs;
    public final Flags flags = new Flags();

    public static final class Deadline {
        public volatile Long value;
    }

    public static final class Flags {
        /** Set once a launch is being timed. */
        public volatile boolean enabled;
    }
}
