/*
 * Supplies a new PopulationStatsSignal on every a() call from four providers, bound to the
 * constructor by position. dataSourceProvider gives the GeographySource and censusProvider the
 * RepositoryHolder, while schedulerProvider and settingsProvider give the two event loggers.
 */
package unnamed;

public final class PopulationStatsSignalFactory implements DependencyProvider {
  private final DependencyProvider dataSourceProvider;
  private final DependencyProvider censusProvider;
  private final DependencyProvider schedulerProvider;
  private final DependencyProvider settingsProvider;

  public PopulationStatsSignalFactory(
      DependencyProvider dataSourceProvider,
      DependencyProvider censusProvider,
      DependencyProvider schedulerProvider,
      DependencyProvider settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.censusProvider = censusProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object a() {
    // A provider yielding another type fails here with ClassCastException.
    return new PopulationStatsSignal(
        (GeographySource) dataSourceProvider.a(),
        (RepositoryHolder) censusProvider.a(),
        (AppEventLogger) schedulerProvider.a(),
        (AbstractEventLogger) settingsProvider.a());
  }
}
