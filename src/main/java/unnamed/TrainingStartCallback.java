package unnamed;

/**
 * Reports the result of a training start. On failure it records the details from
 * logFailureAndGetErrorDetails through recordSourcePair. On success it logs at info level and
 * records that training started for the population.
 */
final class TrainingStartCallback implements FutureCallback {
  final String populationName;
  
  final FederatedAnalyticsManager manager;
  
  final int populationHash;

  @Override
  public final void a(Throwable e) {
    String details = FederatedAnalyticsManager.logFailureAndGetErrorDetails(this.populationName, this.populationHash, "Failed to start federated training", e);
    // The population name is passed with the details, so each failure is tied to one population.
    this.manager.statusReporter.recordSourcePair(this.populationName, details);
  }

  public TrainingStartCallback(FederatedAnalyticsManager manager, String populationName, int populationHash) {
    this.manager = manager;
    this.populationName = populationName;
    this.populationHash = populationHash;
  }

  @Override
  public final void b(Object o) {
    Void v = (Void) o;
    ((LogBuilder) ((LogBuilder) FederatedAnalyticsManager.logger.atInfo())
      .withSource("com/google/android/apps/cerebra/dunlin/federatedanalytics/FederatedAnalyticsManager$2", "onSuccess", 230, "FederatedAnalyticsManager.java"))
      .logArgs("(%s) %s", this.populationName, "Successfully started federated training");
    this.manager.statusReporter.recordTrainingStarted(this.populationName);
  }
}
