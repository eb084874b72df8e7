/*
 * Returns a new LocationTimeFeature keyed "work_time" over the fourteen-day window from each
 * get(). It is built from a cached signal plus the context, model owner, clock and first-launch
 * flags, read fresh from the providers.
 */
package unnamed;

public final class WorkTimeProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider signalProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    /**
     * The cached signal provider comes third, before the clock, unlike the time-spent coverage
     * factories, which take it after. A swap surfaces only as a ClassCastException in get().
     */
    public WorkTimeProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                            DependencyProvider signalProvider, DependencyProvider clockProvider,
                            DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.signalProvider = signalProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        return new LocationTimeFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (CachedSignal) this.signalProvider.get(),
            (Clock) this.clockProvider.get(),
            "work_time",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
