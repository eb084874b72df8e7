/*
 * Branches on query eligibility. An eligible query waits for the manager's pending config future
 * and builds its example iterator from it. An ineligible query yields a failed future.
 */
package unnamed;

/** Starts a query on an eligible collection, or fails for an ineligible one. */
public final class StartQueryFunction implements AsyncFunction<Boolean, DateJoiningExampleStoreIterator> {

  private final CollectionManager manager;
  private final QueryId query;

  public StartQueryFunction(CollectionManager collectionManager, QueryId query) {
    this.manager = collectionManager;
    this.query = query;
  }

  @Override
  public ListenableFuture apply(Boolean queryEligible) {
    if (queryEligible) {
      return Futures.transform(
          manager.pendingFuture, new QueryExecutionFunction(manager, query), manager.executor);
    }

    // The failure names the query in its message and is returned rather than thrown, so it
    // surfaces through the future.
    return Futures.immediateFailedFuture(
        new IllegalStateException(
            String.format(
                "Unexpectedly reached startQuery() for an ineligible collection (%s).", query)));
  }
}
