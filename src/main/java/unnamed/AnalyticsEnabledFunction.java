package unnamed;

public final class AnalyticsEnabledFunction implements FutureFunction {
  private final FederatedAnalyticsManager manager;

  @Override
  public final EvalResult apply(Object enabled) {
    EvalResult evalResult;
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    if (((Boolean)enabled).booleanValue()) {
      evalResult = Transforms.transformAsync(FutureWrappers.wrap(federatedAnalyticsManager.dataStore.isAnalyticsEnabled()), new EnabledCheck(federatedAnalyticsManager), federatedAnalyticsManager.executor);
    } else {
      evalResult = EvalResults.immediateValue(Boolean.valueOf(false));
    } 
    return evalResult;
  }

  public AnalyticsEnabledFunction(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }
}
