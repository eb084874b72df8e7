/*
 * Produces a DurationDataSource keyed "still_time" over the fourteen-day window, fed by an
 * activity transition signal. Each call to get() builds a new one from the five providers. The
 * plain still time factory shares the key and window but reads an activity signal.
 */
package unnamed;

public final class StillTimeAltProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider activityTransitionProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    public StillTimeAltProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                                DependencyProvider activityTransitionProvider, DependencyProvider clockProvider,
                                DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.activityTransitionProvider = activityTransitionProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        // Provider values are cast at this point, so a provider of the wrong type is only detected
        // when get() runs.
        return new DurationDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (ActivityTransitionSignal) this.activityTransitionProvider.get(),
            (Clock) this.clockProvider.get(),
            "still_time",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
