/*
 * Returns a new DurationDataSource keyed "still_time" with the fourteen-day window on each get().
 * It is built from an activity signal together with the context, model owner, clock and
 * first-launch flags.
 */
package unnamed;

public final class StillTimeProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider activityProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    /**
     * Parameter order is context, model owner, activity, clock, flags, the same order get() passes
     * them on. Wiring for this and the Alt variant can therefore use identical argument positions.
     */
    public StillTimeProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        return new DurationDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (ActivitySignal) this.activityProvider.get(),
            (Clock) this.clockProvider.get(),
            "still_time",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
