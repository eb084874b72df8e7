package unnamed;

/**
 * The task to retrieve the aggregate Data.
 */
final class AggregateDataRetrievalTask implements Runnable {
  private final DataRefresher aggregator;

  @Override
  public final void run() {
    DataRefresher aggregator = this.aggregator;
    // The callback runs on the refresher's executor, so results are published there.
    Futures.addCallback(aggregator.fetcher.fetch(), new AggregateDataCallback(aggregator), aggregator.executor);
  }

  /**
   * Creates a aggregate data retrieval task.
   */
  public AggregateDataRetrievalTask(DataRefresher aggregator) {
    this.aggregator = aggregator;
  }
}
