/*
 * Same construction as the first time-spent coverage factory, but with 2 as the integer argument.
 * Each get() builds a new ExposureFeature keyed "time_spent_in_location_coverage" over the
 * fourteen-day window from a cached signal plus the context, model owner, clock and flags.
 */
package unnamed;

public final class TimeSpentInLocationCoverageTwoProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider signalProvider;
    private final DependencyProvider flagsProvider;

    public TimeSpentInLocationCoverageTwoProvider(DependencyProvider contextProvider,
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
        // Providers are read left to right in this argument list. Since all are typed only as
        // DependencyProvider, a miswired cached signal provider fails here with ClassCastException
        // rather than when the factory is built.
        return new ExposureFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (CachedSignal) this.signalProvider.get(),
            "time_spent_in_location_coverage",
            ExposureDurations.FOURTEEN_DAYS,
            2,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
