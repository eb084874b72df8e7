/*
 * Mirrors the first weather coverage factory, with 2 as the integer argument. Each get() assembles
 * a new ExposureFeature keyed "weather_coverage" over the fourteen-day window from the context,
 * model owner, clock, weather signal and first-launch flags.
 */
package unnamed;

public final class WeatherCoverageTwoProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider weatherProvider;
    private final DependencyProvider flagsProvider;

    public WeatherCoverageTwoProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                                      DependencyProvider clockProvider, DependencyProvider weatherProvider,
                                      DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.clockProvider = clockProvider;
        this.weatherProvider = weatherProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        // The casts run on every call, so a provider returning the wrong type is reported as a
        // ClassCastException here, after the providers before it have been called.
        return new ExposureFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (WeatherSignal) this.weatherProvider.get(),
            "weather_coverage",
            ExposureDurations.FOURTEEN_DAYS,
            2,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
