/*
 * Produces a DurationDataSource keyed "walking_time" with the fourteen-day window on each get(),
 * caching nothing. It takes an activity signal together with the context, model owner, clock and
 * first-launch flags from its providers.
 */
package unnamed;

public final class WalkingTimeProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider activityProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    public WalkingTimeProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        // Left-to-right argument evaluation queries the activity provider before the clock
        // provider. Any exception from a provider ends the call with no data source built.
        return new DurationDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (ActivitySignal) this.activityProvider.get(),
            (Clock) this.clockProvider.get(),
            "walking_time",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
