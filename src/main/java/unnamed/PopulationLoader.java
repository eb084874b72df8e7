package unnamed;

public final class PopulationLoader implements FutureFunction {
  private final FederatedAnalyticsManager manager;

  @Override
  public final EvalResult apply(Object enabled) {
    EvalResult result;
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    if ((Boolean) enabled) {
      EvalResult storedNames = federatedAnalyticsManager.loadPopulationNames();
      CollectionManager settings = federatedAnalyticsManager.settings;
      EvalResult currentNames = Transforms.transform(FutureWrappers.wrap(Transforms.transformAsync(settings.settings
            .getFuture(), new CollectionStartFunction(settings), settings.executor)), StreamToSetFunction.instance, federatedAnalyticsManager.executor);
      // Both futures are combined first so the get calls in SetDiffCallable do not block.
      result = EvalResults.combineAll(currentNames, storedNames).call(new SetDiffCallable(currentNames, storedNames), federatedAnalyticsManager.executor);
    } else {
      result = Transforms.transform(FutureWrappers.wrap(federatedAnalyticsManager.loadPopulationNames()), SetToMapConverter.instance, federatedAnalyticsManager.executor);
    } 
    return result;
  }

  public PopulationLoader(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }
}
