/*
 * Takes the start flag, loads the map of collection checkers, and runs every checker's
 * availability check, deferred when the flag is true. It then merges the per-collection feature
 * sets into one distinct set.
 */
package unnamed;

/** Runs the availability checks for all collections and gathers the resulting features. */
final class CollectionStartFunction implements AsyncFunction<Boolean, ImmutableSet> {
  private final CollectionManager manager;

  CollectionStartFunction(CollectionManager collectionManager) {
    this.manager = collectionManager;
  }

  @Override
  public ListenableFuture apply(final Boolean collectionStart) {
    // manager.clockProvider is cast to QueryAvailabilityProvider to reach the checker map.
    ListenableFuture future =
        Futures.transformAsync(
            FluentFuture.of(((QueryAvailabilityProvider) manager.clockProvider).get()),
            new CollectionPerEntryFunction(manager, collectionStart),
            manager.executor);
    return Futures.transform(future, FeatureSetCollector.INSTANCE, DirectExecutor.INSTANCE);
  }
}
