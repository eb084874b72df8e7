/*
 * Same wiring as the first region coverage factory, but it passes 2 as the integer argument. Each
 * get() builds a new ExposureFeature keyed "region_coverage" with the fourteen-day window, reading
 * the context, model owner, clock, geography source and flags from its providers.
 */
package unnamed;

public final class RegionCoverageTwoProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider geographyProvider;
    private final DependencyProvider flagsProvider;

    /**
     * The clock comes before the geography provider here, matching the ExposureFeature argument
     * order. Wrong wiring still compiles and only fails as a ClassCastException in get().
     */
    public RegionCoverageTwoProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        return new ExposureFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (GeographySource) this.geographyProvider.get(),
            "region_coverage",
            ExposureDurations.FOURTEEN_DAYS,
            2,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
