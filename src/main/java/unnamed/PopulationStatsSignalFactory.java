package unnamed;

/**
 * Builds a new PopulationStatsSignal from four providers on every call to a(). Providers must
 * match the constructor's parameter order, or the casts fail.
 */
public final class PopulationStatsSignalFactory implements ism {
  private final jnf dataSourceProvider;
  private final jnf censusProvider;
  private final jnf schedulerProvider;
  private final jnf settingsProvider;

  public PopulationStatsSignalFactory(
      jnf dataSourceProvider,
      jnf censusProvider,
      jnf schedulerProvider,
      jnf settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.censusProvider = censusProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object a() {
    return new PopulationStatsSignal(
        (GeographySource) dataSourceProvider.a(),
        (RepositoryHolder) censusProvider.a(),
        (AppEventLogger) schedulerProvider.a(),
        (AbstractEventLogger) settingsProvider.a());
  }
}
