/*
 * Supplies a new ActivityTransitionSignal each time a() is called, resolving all eight constructor
 * arguments from the injected providers. The casts bind providers to parameters by position, not
 * by field name. clockProvider must yield the CensusRepository whose transition DAO the signal
 * keeps, and schedulerProvider and settingsProvider must yield the two event loggers. A provider
 * that returns another type fails with ClassCastException when the signal is created.
 */
package unnamed;

public final class ActivityTransitionSignalFactory implements DependencyProvider {
  private final DependencyProvider dataSourceProvider;
  private final DependencyProvider censusProvider;
  private final DependencyProvider locationProvider;
  private final DependencyProvider timeProvider;
  private final DependencyProvider preferenceProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider schedulerProvider;
  private final DependencyProvider settingsProvider;

  public ActivityTransitionSignalFactory(
      DependencyProvider dataSourceProvider,
      DependencyProvider censusProvider,
      DependencyProvider locationProvider,
      DependencyProvider timeProvider,
      DependencyProvider preferenceProvider,
      DependencyProvider clockProvider,
      DependencyProvider schedulerProvider,
      DependencyProvider settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.censusProvider = censusProvider;
    this.locationProvider = locationProvider;
    this.timeProvider = timeProvider;
    this.preferenceProvider = preferenceProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object a() {
    // Each call constructs a fresh signal; nothing is cached here.
    return new ActivityTransitionSignal(
        (ActivityDataSource) dataSourceProvider.a(),
        (DozeModeDataSource) censusProvider.a(),
        (PhoneBootDataSource) locationProvider.a(),
        (PhoneShutdownSource) timeProvider.a(),
        (NoOpSignalSource) preferenceProvider.a(),
        (CensusRepository) clockProvider.a(),
        (AppEventLogger) schedulerProvider.a(),
        (AbstractEventLogger) settingsProvider.a());
  }
}
