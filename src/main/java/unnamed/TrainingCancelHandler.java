package unnamed;

/**
 * The cancel step after scheduleTraining. It takes the resulting TrainingOperation and wraps its
 * cancel task in a future. Once that completes, it runs UpdatePopulationNameTask to delete the
 * stored name.
 */
final class TrainingCancelHandler implements AsyncFunction {
  private final FederatedAnalyticsManager manager;
  
  private final String populationName;

  @Override
  public final ListenableFuture apply(Object operation) {
    FederatedAnalyticsManager federatedAnalyticsManager = this.manager;
    String str = this.populationName;
    ListenableFuture canceled = FederatedAnalyticsManager.toListenableFuture(((TrainingOperation)operation).getCancel());
    // The delete waits for the cancel task, so the stored name is removed only after cancellation
    // completes.
    return Futures.transform(Futures.wrap(canceled), new UpdatePopulationNameTask(federatedAnalyticsManager, str), federatedAnalyticsManager.executor);
  }

  public TrainingCancelHandler(FederatedAnalyticsManager manager, String populationName) {
    this.manager = manager;
    this.populationName = populationName;
  }
}
