/*
 * Builds a WeatherSignal from four other providers. Each get() call asks every provider for its
 * value and returns a new WeatherSignal, so nothing is cached here. A provider that returns the
 * wrong type fails with ClassCastException at its cast.
 */
package unnamed;

public final class WeatherSignalFactory implements DependencyProvider {

  private final DependencyProvider weatherClientProvider;
  private final DependencyProvider statsSourceProvider;
  private final DependencyProvider settingsProvider;
  private final DependencyProvider loggerProvider;

  public WeatherSignalFactory(
      DependencyProvider weatherClientProvider,
      DependencyProvider settingsProvider,
      DependencyProvider loggerProvider,
      DependencyProvider statsSourceProvider) {
    this.weatherClientProvider = weatherClientProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
    this.statsSourceProvider = statsSourceProvider;
  }


  @Override
  public Object get() {
    CerebraHealthEpiDataFetcher weatherClient = (CerebraHealthEpiDataFetcher) weatherClientProvider.get();
    AppEventLogger settings = (AppEventLogger) settingsProvider.get();
    AbstractEventLogger logger = (AbstractEventLogger) loggerProvider.get();
    GeographySource statsSource = (GeographySource) statsSourceProvider.get();
    // Arguments follow WeatherSignal's constructor order: client, settings, logger, then source.
    return new WeatherSignal(weatherClient, settings, logger, statsSource);
  }
}
