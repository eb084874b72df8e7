/*
 * Second step of the analytics check. A true input returns the data store's compression flag
 * future, and a false input returns an immediate true.
 */
package unnamed;

final class EnabledCheck implements AsyncFunction {
  private final FederatedAnalyticsManager manager;

  @Override
  public final ListenableFuture apply(Object enabled) {
    ListenableFuture evalResult;
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    if (((Boolean)enabled).booleanValue()) {
      evalResult = federatedAnalyticsManager.dataStore.isCompressionEnabled();
    } else {
      evalResult = Futures.immediateValue(Boolean.valueOf(true));
    } 
    return evalResult;
  }

  public EnabledCheck(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }
}
