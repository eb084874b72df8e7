/*
 * Reports the outcome of an aggregate study fetch to the fetcher's eventLogger: a(Throwable) logs
 * a failure message, and b(Object) logs success without using the value it receives.
 */
package unnamed;

final class AggregateStudyCallback implements FutureCallback {
  final CerebraHealthEpiDataFetcher fetcher;

  public AggregateStudyCallback(CerebraHealthEpiDataFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final void a(Throwable t) {
    // A throwable without a message, such as a bare NullPointerException, falls back to the fixed
    // text, so the logged message is not null.
    String failureMessage =
        t.getMessage() != null ? t.getMessage() : "Unknown failure fetching aggregate study data.";
    CerebraHealthEpiDataFetcher cerebraHealthEpiDataFetcher = fetcher;
    cerebraHealthEpiDataFetcher.eventLogger.logAggregateDataFetchFailure(failureMessage);
  }

  @Override
  public final void b(Object obj) {
    CerebraHealthEpiDataFetcher cerebraHealthEpiDataFetcher = fetcher;
    cerebraHealthEpiDataFetcher.eventLogger.logAggregateDataFetchSuccess();
  }
}
