package unnamed;

/** Tracks when collection query events took place. */
public final class CollectionQueryTracker {
  private final DataSourceContext executor;
  private final ListenableFuture entriesFuture;
  public final CollectionDao database;

  public final Clock clock;

  public CollectionQueryTracker(
      DataSourceContext executor,
      Clock clock,
      CensusRepository database,
      ListenableFuture entriesFutureContainer) {
    this.executor = executor;
    this.clock = clock;
    this.entriesFuture = entriesFutureContainer;
    this.database = database.collectionDao();
  }

  /**
   * Checks whether a query is eligible to run. The collection allows replacements or this query
   * has never run on it.
   *
   * @param query the QueryId for the collection - see {@link QueryId#getPrefix()}.
   */
  public final ListenableFuture checkNotYetRun(QueryId query) {
    // Eligibility resolves first. The database is read only when the collection forbids repeated
    // queries.
    return Futures.transform(
        checkCollectionEligible(query), new QueryNeverRunFunction(this, query), executor);
  }

  /**
   * Checks whether a collection allows for additional queries. The collection allows replacements.
   *
   * @param query the QueryId for the collection - see {@link QueryId#getPrefix()}.
   */
  ListenableFuture checkCollectionEligible(QueryId query) {
    // An unknown prefix makes CollectionEnabledPredicate throw inside this transform.
    return Futures.transform(entriesFuture, new CollectionEnabledPredicate(query), executor);
  }

  /**
   * The insert runs on the executor. Afterwards checkNotYetRun reports false unless the collection
   * allows repeats.
   */
  ListenableFuture recordQueryTime(QueryId query) {
    return executor.submit(new RecordQueryTimeCallable(this, query));
  }

  /** Whether the query may start, as the example store asks: the same as checkNotYetRun. */
  public final ListenableFuture evaluate(QueryId query) {
    return checkNotYetRun(query);
  }

  /** Completes when the query may still run (checkNotYetRun), and fails when it may not. */
  public final ListenableFuture checkEligibility(QueryId query) {
    return Futures.transform(checkNotYetRun(query), eligible -> {
      if (!(Boolean) eligible) {
        throw new IllegalStateException("Query " + QueryId.format(query) + " has already run");
      }
      return null;
    }, executor);
  }

  /** Records that the query ran, as the contribution result asks: the same as recordQueryTime. */
  public final ListenableFuture markQueried(QueryId query) {
    return recordQueryTime(query);
  }
}
