package unnamed;

/**
 * Stand-in for the injection runtime's activity entry point for default view-model factories:
 * b() gives the factories that the activity's component binds (null when it binds none).
 */
public interface irj {
    Object b();
}
