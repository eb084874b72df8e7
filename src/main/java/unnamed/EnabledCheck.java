package unnamed;

final class EnabledCheck implements FutureFunction {
  private final FederatedAnalyticsManager manager;

  @Override
  public final EvalResult apply(Object enabled) {
    EvalResult evalResult;
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    if (((Boolean)enabled).booleanValue()) {
      evalResult = federatedAnalyticsManager.dataStore.isCompressionEnabled();
    } else {
      evalResult = EvalResults.immediateValue(Boolean.valueOf(true));
    } 
    return evalResult;
  }

  public EnabledCheck(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }
}
