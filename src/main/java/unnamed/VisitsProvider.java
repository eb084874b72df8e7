/*
 * Returns a new PlaceVisitFeature keyed "visits" over the fourteen-day window each time get()
 * runs, with no value cached between calls. It combines the context, model owner, a places value
 * cast to dgp, the clock and first-launch flags from the five providers.
 */
package unnamed;

public final class VisitsProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider placesProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    /**
     * The places provider is third, ahead of the clock, and get() forwards it in that same slot.
     */
    public VisitsProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                          DependencyProvider placesProvider, DependencyProvider clockProvider,
                          DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.placesProvider = placesProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        return new PlaceVisitFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (dgp) this.placesProvider.get(),
            (Clock) this.clockProvider.get(),
            "visits",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
