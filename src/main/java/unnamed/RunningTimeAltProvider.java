/*
 * Produces a DurationDataSource keyed "running_time" over the fourteen-day window, driven by an
 * activity transition signal. Each get() constructs a new object from fresh provider values. The
 * plain running time factory uses the same key and window but reads an activity signal instead.
 */
package unnamed;

public final class RunningTimeAltProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider activityTransitionProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    /**
     * The signal provider sits third, before the clock, and get() keeps that order when calling
     * the DurationDataSource constructor. A swap shows up only as a ClassCastException.
     */
    public RunningTimeAltProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        return new DurationDataSource(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (ActivityTransitionSignal) this.activityTransitionProvider.get(),
            (Clock) this.clockProvider.get(),
            "running_time",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
