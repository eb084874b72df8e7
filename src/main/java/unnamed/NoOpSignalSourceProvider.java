package unnamed;

/**
 * Returns a new source on each call. activityProvider must also be an ApplicationContextFactory, or the cast
 * throws ClassCastException.
 */
public final class NoOpSignalSourceProvider implements DependencyProvider {
    private final DependencyProvider activityProvider;

    @Override
    public final Object get() {
        NoOpSignalSource signalSource = new NoOpSignalSource();
        ((ApplicationContextFactory) activityProvider).getContext();
        return signalSource;
    }

    public NoOpSignalSourceProvider(DependencyProvider activity) {
        this.activityProvider = activity;
    }
}
