/*
 * Creates a DurationDataSource keyed "running_time" with the fourteen-day window. It is built from
 * an activity signal plus the context, model owner, clock and first-launch flags, with a new one
 * made on every get() and nothing cached.
 */
package unnamed;

public final class RunningTimeProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider activityProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    public RunningTimeProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                               DependencyProvider activityProvider, DependencyProvider clockProvider,
                               DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.activityProvider = activityProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        // The cast to ActivitySignal selects this input. The Alt factory with the same key casts
        // to ActivityTransitionSignal, so handing one the other's provider fails here with
        // ClassCastException.
        return new DurationDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (ActivitySignal) this.activityProvider.get(),
            (Clock) this.clockProvider.get(),
            "running_time",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
