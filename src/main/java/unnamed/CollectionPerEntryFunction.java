package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the eligibility check for each collection and registers a callback on each result.
 *
 * <p>If deferred, each check is submitted through the manager's lock.
 */
final class CollectionPerEntryFunction
    implements AsyncFunction<ImmutableMap<Object, QueryAvailabilityChecker>, ImmutableList<ListenableFuture>> {
  private final CollectionManager manager;
  private final boolean deferred;

  CollectionPerEntryFunction(CollectionManager manager, boolean deferred) {
    this.manager = manager;
    this.deferred = deferred;
  }

  @Override
  public ListenableFuture apply(ImmutableMap<Object, QueryAvailabilityChecker> collections) {
    // Instead of short-circuit consider all possible collections.
    List availabilities = new ArrayList<>();
    for (Map.Entry<Object, QueryAvailabilityChecker> population : collections.entrySet()) {
      ListenableFuture populationEligible;
      // Deferred checks are queued through the lock with true. Direct checks start right away with
      // false.
      if (deferred) {
        populationEligible =
            manager.lock.submit(new EntryFutureSupplier(population), manager.executor);
      } else {
        populationEligible = population.getValue().checkAvailability(false);
      }

      // Each collection's callback sees that collection's own result, separate from the combined
      // list below.
      Futures.addCallback(
          populationEligible,
          new PopulationEligibilityCallback(manager, population),
          manager.executor);

      availabilities.add(populationEligible);
    }
    // One combined result, in the order of the map's entries.
    return Futures.allAsList(availabilities);
  }
}
