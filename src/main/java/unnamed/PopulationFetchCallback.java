package unnamed;

import java.util.Map;

/**
 * Callback for fetching populations. On failure it logs with the name "failure" and hash -1, then
 * records the details through the status reporter. On success it only casts the result to Map and
 * does nothing else.
 */
public final class PopulationFetchCallback implements FutureCallback {
  final FederatedAnalyticsManager manager;

  @Override
  public final void a(Throwable e) {
    String details = FederatedAnalyticsManager.logFailureAndGetErrorDetails("failure", -1, "Failed to get populations to update", e);
    this.manager.statusReporter.recordSourcePair("failure", details);
  }

  public PopulationFetchCallback(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }

  @Override
  public final void b(Object o) {
    Map map = (Map) o;
  }
}
