package unnamed;

/**
 * Stand-in for the start-up latency library's process state: whether the application finished
 * its start-up initialization, read and written under {@link #lock}.
 */
public final class AppStartState {

    public static final Object lock = new Object();

    public static boolean started;

    private AppStartState() {
    }
}
