package unnamed;

import java.util.concurrent.ExecutorService;

public final class DataRefresher {
  public static final Logger LOGGER =
      Logger
          .j(
              "com/google/android/apps/cerebra/dunlin/datasource/network/cerebrahealthepisrv/AggregateDataModel");
  public final LiveResult cache = new LiveResult();
  /** The cache again, as the participant card (studies) and the fetch's callback (output) name it. */
  public final LiveResult studies = cache;
  public final LiveResult output = cache;
  public final CerebraHealthEpiDataFetcher fetcher;
  public final ExecutorService executor;

  public DataRefresher(CerebraHealthEpiDataFetcher fetcher, ExecutorService executor) {
    this.fetcher = fetcher;
    this.executor = executor;
  }

  /**
   * Starts a retrieval only when nothing is cached or the cached value holds an error; a cached
   * success is kept.
   */
  public final synchronized void refresh() {
    OptionalValue current = (OptionalValue) cache.h();
    if (current == null || current.error.isPresent()) {
      if (current != null) {
        // Clears the cached error before the new task is queued.
        cache.f(null);
      }
      executor.execute(new AggregateDataRetrievalTask(this));
    }
  }

  /** Fetches again after a failure, as the card's retry names it. */
  public final void reload() {
    refresh();
  }
}
