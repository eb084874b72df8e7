/*
 * Creates an ExposureFeature keyed "weather_coverage" over the fourteen-day window from a weather
 * signal, with the integer argument 1. Each get() re-reads the providers and returns a new
 * feature. The second weather coverage factory passes 2 and is otherwise the same.
 */
package unnamed;

public final class WeatherCoverageOneProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider weatherProvider;
    private final DependencyProvider flagsProvider;

    /**
     * Here the weather provider comes after the clock, whereas the weather average factories take
     * it before. A swap compiles and fails only at get().
     */
    public WeatherCoverageOneProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        return new ExposureFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (WeatherSignal) this.weatherProvider.get(),
            "weather_coverage",
            ExposureDurations.FOURTEEN_DAYS,
            1,
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
