/*
 * Creates an ExposureFeature keyed "time_spent_in_location_coverage" over the fourteen-day window,
 * driven by a cached signal and given the integer argument 1. Every get() reads all five providers
 * again and returns a new feature. The second factory with this key passes 2 and is otherwise the
 * same.
 */
package unnamed;

public final class TimeSpentInLocationCoverageOneProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider signalProvider;
    private final DependencyProvider flagsProvider;

    /**
     * The signal provider is fourth, after the clock, the same slot get() uses for
     * ExposureFeature. The work time factory takes its cached signal before the clock instead.
     */
    public TimeSpentInLocationCoverageOneProvider(DependencyProvider contextProvider,
                                                  DependencyProvider modelOwnerProvider,
                                                  DependencyProvider clockProvider,
                                                  DependencyProvider signalProvider,
                                                  DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.clockProvider = clockProvider;
        this.signalProvider = signalProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        return new ExposureFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (CachedSignal) this.signalProvider.get(),
            "time_spent_in_location_coverage",
            ExposureDurations.FOURTEEN_DAYS,
            1,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
