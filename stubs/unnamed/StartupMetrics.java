package unnamed;

/**
 * Stand-in for the start-up latency library's record of one process start: elapsedRealtime
 * times of its milestones (zero until reached) and which of them were marked.
 */
public final class StartupMetrics {

    public static final StartupMetrics instance = new StartupMetrics();

    public volatile long appClassLoadedAt;
    public volatile long appCreatedAt;
    /** The first main-thread message after Application.onCreate ran. */
    public volatile long appCreateFinishedAt;
    public volatile long firstActivityCreatedAt;
    public volatile long firstActivityResumedAt;
    public final Markers markers = new Markers();

    /** Which milestones were reached in this process. */
    public static final class Markers {
        public volatile boolean classLoaded;
        public volatile boolean appCreated;
    }
}
