/*
 * Builds CollectionQueryTracker instances either directly through the static create or from four
 * dependency providers. Every provider is read again on each get call, and each call constructs a
 * new tracker.
 */
package unnamed;

/** Creates collection query trackers. */
public final class CollectionQueryTrackerFactory
    implements DependencyProvider<CollectionQueryTracker> {

  private final DependencyProvider executorProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider databaseProvider;
  private final DependencyProvider entriesFutureProvider;

  public CollectionQueryTrackerFactory(
      DependencyProvider executorProvider,
      DependencyProvider clockProvider,
      DependencyProvider databaseProvider,
      DependencyProvider entriesFutureProvider) {
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.databaseProvider = databaseProvider;
    this.entriesFutureProvider = entriesFutureProvider;
  }

  public static CollectionQueryTracker create(
      DataSourceContext executor,
      Clock clock,
      CensusRepository database,
      ListenableFuture entries) {
    return new CollectionQueryTracker(executor, clock, database, entries);
  }

  @Override
  public CollectionQueryTracker get() {
    // Each provider result is cast to the type the tracker needs. The fourth provider itself is
    // cast to AvailabilitiesProvider before its get is called, so a provider of another type fails
    // with ClassCastException.
    return create(
        (DataSourceContext) executorProvider.get(),
        (Clock) clockProvider.get(),
        (CensusRepository) databaseProvider.get(),
        ((AvailabilitiesProvider) entriesFutureProvider).get());
  }
}
