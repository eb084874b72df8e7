package unnamed;

/**
 * Reports the result of cancelTraining's future. On failure it builds the details with
 * logFailureAndGetErrorDetails and records them with the population name through
 * recordAccountPair. On success it logs at info level and records the cancellation.
 */
final class TrainingCancelCallback implements FutureCallback {
  final String populationName;
  
  final FederatedAnalyticsManager manager;
  
  final int populationHash;

  @Override
  public final void a(Throwable e) {
    String details = FederatedAnalyticsManager.logFailureAndGetErrorDetails(this.populationName, this.populationHash, "Failed to cancel federated training", e);
    // The recorded details include the exception message when there is one, as built by
    // logFailureAndGetErrorDetails.
    this.manager.statusReporter.recordAccountPair(this.populationName, details);
  }

  public TrainingCancelCallback(FederatedAnalyticsManager manager, String populationName, int populationHash) {
    this.manager = manager;
    this.populationName = populationName;
    this.populationHash = populationHash;
  }

  @Override
  public final void b(Object o) {
    Void v = (Void) o;
    ((LogBuilder) ((LogBuilder) FederatedAnalyticsManager.logger.atInfo())
      .withSource("com/google/android/apps/cerebra/dunlin/federatedanalytics/FederatedAnalyticsManager$3", "onSuccess", 265, "FederatedAnalyticsManager.java"))
      .logArgs("(%s) %s", this.populationName, "Successfully canceled federated training");
    this.manager.statusReporter.recordTrainingCanceled(this.populationName);
  }
}
