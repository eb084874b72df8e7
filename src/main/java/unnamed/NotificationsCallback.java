/*
 * Reports notification fetches to the fetcher's eventLogger. a(Throwable) logs a failure with the
 * throwable's message, or with a fixed fallback when that message is null. b(Object) logs success
 * without using the value it receives.
 */
package unnamed;

final class NotificationsCallback implements FutureCallback {
  final CerebraHealthEpiDataFetcher fetcher;

  public NotificationsCallback(CerebraHealthEpiDataFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final void a(Throwable t) {
    String failureMessage =
        t.getMessage() != null ? t.getMessage() : "Unknown failure fetching notifications.";
    CerebraHealthEpiDataFetcher cerebraHealthEpiDataFetcher = fetcher;
    cerebraHealthEpiDataFetcher.eventLogger.logNotificationsFetchFailure(failureMessage);
  }

  @Override
  public final void b(Object obj) {
    CerebraHealthEpiDataFetcher cerebraHealthEpiDataFetcher = fetcher;
    cerebraHealthEpiDataFetcher.eventLogger.logNotificationsFetchSuccess();
  }
}
