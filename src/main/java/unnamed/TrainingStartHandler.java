package unnamed;

/**
 * The start step after scheduleTraining. It takes the resulting TrainingOperation and wraps its
 * start task in a future. Once that completes, it runs InsertPopulationTask to store the
 * population name.
 */
final class TrainingStartHandler implements AsyncFunction {
  private final FederatedAnalyticsManager manager;
  
  private final String populationName;

  @Override
  public final ListenableFuture apply(Object operation) {
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    String str = this.populationName;
    ListenableFuture started = FederatedAnalyticsManager.toListenableFuture(((TrainingOperation)operation).getStart());
    // The insert waits for the start task, so a name is stored only after the start completes.
    return Futures.transform(Futures.wrap(started), new InsertPopulationTask(federatedAnalyticsManager, str), federatedAnalyticsManager.executor);
  }

  public TrainingStartHandler(FederatedAnalyticsManager manager, String populationName) {
    this.manager = manager;
    this.populationName = populationName;
  }
}
