package unnamed;

/**
 * Builds a future of the population map. For a true input it loads the stored names and the
 * current names from settings, turning the settings result into a set with StreamToSetFunction,
 * and combines them in SetDiffCallable. For a false input it maps only the stored names through
 * SetToMapConverter. All steps run on the manager's executor.
 */
public final class PopulationLoader implements AsyncFunction {
  private final FederatedAnalyticsManager manager;

  @Override
  public final ListenableFuture apply(Object enabled) {
    ListenableFuture result;
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    if ((Boolean) enabled) {
      ListenableFuture storedNames = federatedAnalyticsManager.loadPopulationNames();
      CollectionManager settings = federatedAnalyticsManager.settings;
      ListenableFuture currentNames = Futures.transform(Futures.wrap(Futures.transformAsync(settings.settings
            .getFuture(), new CollectionStartFunction(settings), settings.executor)), StreamToSetFunction.instance, federatedAnalyticsManager.executor);
      // combineAll waits for both futures, so SetDiffCallable's get calls return at once.
      result = Futures.combineAll(currentNames, storedNames).call(new SetDiffCallable(currentNames, storedNames), federatedAnalyticsManager.executor);
    } else {
      result = Futures.transform(Futures.wrap(federatedAnalyticsManager.loadPopulationNames()), SetToMapConverter.instance, federatedAnalyticsManager.executor);
    } 
    return result;
  }

  public PopulationLoader(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }
}
