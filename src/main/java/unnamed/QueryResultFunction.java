/*
 * Gates a start result on the settings flag. When the flag is true the result passes straight
 * through. Otherwise it passes only after the eligibility check succeeds, and fails if that check
 * fails.
 */
package unnamed;

/**
 * Resolves the query eligibility step, then passes the given result through.
 */
public final class QueryResultFunction implements AsyncFunction<StartResult, StartResult> {
  private final CollectionManager manager;
  private final QueryId query;

  public QueryResultFunction(CollectionManager collectionManager, QueryId query) {
    this.manager = collectionManager;
    this.query = query;
  }

  @Override
  public ListenableFuture apply(StartResult collectionState) {
    // The outer transform discards the eligibility step's void value and returns the given result.
    return Futures.transform(
        Futures.transformAsync(
            Futures.of(manager.settings.getValue()),
            new ResolveQueryFunction(manager, query),
            manager.executor),
        new ConstantVoidFunction(collectionState),
        DirectExecutor.INSTANCE);
  }
}
