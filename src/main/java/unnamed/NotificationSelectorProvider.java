/*
 * Creates a new NotificationSelector on each get call from four providers: the repository, the
 * clock, the study registry and the study prefs.
 */
package unnamed;

/**
 * Provides NotificationSelector
 */
public final class NotificationSelectorProvider implements DependencyProvider {

  private final DependencyProvider databaseProvider;

  private final DependencyProvider clockProvider;

  private final DependencyProvider dataSourceProvider;

  private final DependencyProvider experimentStoreProvider;

  public NotificationSelectorProvider(
      DependencyProvider databaseProvider,
      DependencyProvider clockProvider,
      DependencyProvider dataSourceProvider,
      DependencyProvider experimentStoreProvider) {
    this.databaseProvider = databaseProvider;
    this.clockProvider = clockProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.experimentStoreProvider = experimentStoreProvider;
  }

  /**
   * The override returns NotificationSelector instead of Object, so a caller holding this provider
   * type needs no cast.
   */
  @Override
  public NotificationSelector get() {
    // Each dependency is fetched from its provider at call time, in this order, and a provider of
    // the wrong type fails here with ClassCastException.
    CensusRepository database = (CensusRepository) databaseProvider.get();
    Clock clock = (Clock) clockProvider.get();
    StudyRegistry dataSource = (StudyRegistry) dataSourceProvider.get();
    StudyPrefs experimentStore = (StudyPrefs) experimentStoreProvider.get();

    return new NotificationSelector(database, clock, dataSource, experimentStore);
  }
}
