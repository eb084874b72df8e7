package unnamed;

/** Completes at once if the flag is true, else runs the eligibility step for the query. */
final class ResolveQueryFunction implements AsyncFunction<Boolean, Void> {
  private final CollectionManager manager;
  private final QueryId query;

  public ResolveQueryFunction(CollectionManager collectionManager, QueryId query) {
    this.manager = collectionManager;
    this.query = query;
  }

  @Override
  public ListenableFuture apply(Boolean collectionEligible) {
    // A true flag completes at once. Otherwise the eligibility check runs, and its failure fails
    // the result.
    return collectionEligible ? Futures.IMMEDIATE_VOID : manager.eligibility.checkEligibility(query);
  }
}
