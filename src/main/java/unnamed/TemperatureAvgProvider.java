/*
 * Builds a WeatherFeature keyed "temperature_avg" over the fourteen-day window, using a weather
 * signal plus the context, model owner, clock and first-launch flags. It mirrors the specific
 * humidity factory except for the key, and returns a new feature per get().
 */
package unnamed;

public final class TemperatureAvgProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider weatherProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    public TemperatureAvgProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        // Arguments are evaluated left to right, so the weather provider is called before the
        // clock provider.
        return new WeatherFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (WeatherSignal) this.weatherProvider.get(),
            (Clock) this.clockProvider.get(),
            "temperature_avg",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
