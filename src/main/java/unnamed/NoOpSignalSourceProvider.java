package unnamed;

/**
 * Returns a new source on each call. activityProvider must also be a ContextSource, or the cast
 * throws ClassCastException.
 */
public final class NoOpSignalSourceProvider implements BindingFactory {
    private final DependencyProvider activityProvider;

    @Override
    public final Object get() {
        NoOpSignalSource signalSource = new NoOpSignalSource();
        ((ContextSource) activityProvider).getContext();
        return signalSource;
    }

    public NoOpSignalSourceProvider(DependencyProvider activity) {
        this.activityProvider = activity;
    }
}
