/*
 * Creates an ExposureFeature keyed "region_coverage" over the fourteen-day window from
 * ExposureDurations, fed by a geography source and given the integer argument 1. Each get()
 * re-reads all five providers and returns a new feature. The second region coverage factory
 * differs only by passing 2.
 */
package unnamed;

public final class RegionCoverageOneProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider geographyProvider;
    private final DependencyProvider flagsProvider;

    public RegionCoverageOneProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                                     DependencyProvider clockProvider, DependencyProvider geographyProvider,
                                     DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.clockProvider = clockProvider;
        this.geographyProvider = geographyProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        // Providers are called left to right as written, context first and flags last, so any side
        // effects of their get() happen in that order.
        return new ExposureFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (GeographySource) this.geographyProvider.get(),
            "region_coverage",
            ExposureDurations.FOURTEEN_DAYS,
            1,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
