/*
 * Returns a future for a Boolean input. A false input yields an immediate false. A true input
 * reads the data store's analytics flag and hands it to EnabledCheck on the manager's executor. So
 * true with analytics off gives true, and true with analytics on gives the compression flag.
 */
package unnamed;

public final class AnalyticsEnabledFunction implements AsyncFunction {
  private final FederatedAnalyticsManager manager;

  @Override
  public final ListenableFuture apply(Object enabled) {
    ListenableFuture evalResult;
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    // The input is unboxed directly, so a null input throws NullPointerException instead of
    // producing a result.
    if (((Boolean)enabled).booleanValue()) {
      evalResult = Futures.transformAsync(Futures.wrap(federatedAnalyticsManager.dataStore.isAnalyticsEnabled()), new EnabledCheck(federatedAnalyticsManager), federatedAnalyticsManager.executor);
    } else {
      evalResult = Futures.immediateValue(Boolean.valueOf(false));
    } 
    return evalResult;
  }

  public AnalyticsEnabledFunction(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }
}
