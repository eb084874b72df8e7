package unnamed;

/**
 * Builds a new ActivityTransitionSignal from eight providers on every call to a().
 */
public final class ActivityTransitionSignalFactory implements ism {
  private final jnf dataSourceProvider;
  private final jnf censusProvider;
  private final jnf locationProvider;
  private final jnf timeProvider;
  private final jnf preferenceProvider;
  private final jnf clockProvider;
  private final jnf schedulerProvider;
  private final jnf settingsProvider;

  public ActivityTransitionSignalFactory(
      jnf dataSourceProvider,
      jnf censusProvider,
      jnf locationProvider,
      jnf timeProvider,
      jnf preferenceProvider,
      jnf clockProvider,
      jnf schedulerProvider,
      jnf settingsProvider) {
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
    // Each provider result is cast to the constructor parameter in the same position. Reordering
    // the providers or arguments fails here with ClassCastException.
    return new ActivityTransitionSignal(
        (ActivityDataSource) dataSourceProvider.a(),
        (DozeModeDataSource) censusProvider.a(),
        (PhoneBootDataSource) locationProvider.a(),
        (PhoneShutdownSource) timeProvider.a(),
        (SignalCache) preferenceProvider.a(),
        (CensusRepository) clockProvider.a(),
        (AppEventLogger) schedulerProvider.a(),
        (AbstractEventLogger) settingsProvider.a());
  }
}
