/*
 * Creates a LocationFeature keyed "state" on every get(), from a geography source plus the
 * context, model owner, clock and first-launch flags. Unlike the exposure-style factories, it
 * passes no window or count, and no result is cached.
 */
package unnamed;

public final class StateProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider geographyProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    /**
     * Geography comes before the clock here, unlike the region coverage factories, which take the
     * clock first. A swap compiles and shows up as a ClassCastException in get().
     */
    public StateProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                         DependencyProvider geographyProvider, DependencyProvider clockProvider,
                         DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.geographyProvider = geographyProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        return new LocationFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (GeographySource) this.geographyProvider.get(),
            (Clock) this.clockProvider.get(),
            "state",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
