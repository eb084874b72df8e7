/*
 * Builds a WeatherFeature keyed "specific_humidity_avg" over the fourteen-day window from
 * ExposureDurations. It reads a weather signal alongside the context, model owner, clock and
 * first-launch flags. Each get() returns a new feature; the temperature average factory is
 * identical apart from its key.
 */
package unnamed;

public final class SpecificHumidityAvgProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider weatherProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    /**
     * The weather provider comes third, before the clock, matching the WeatherFeature argument
     * order used in get().
     */
    public SpecificHumidityAvgProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                                       DependencyProvider weatherProvider, DependencyProvider clockProvider,
                                       DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.weatherProvider = weatherProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        return new WeatherFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (WeatherSignal) this.weatherProvider.get(),
            (Clock) this.clockProvider.get(),
            "specific_humidity_avg",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
