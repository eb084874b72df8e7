package unnamed;

/** Runs the availability checks for all collections and gathers the resulting features. */
final class CollectionStartFunction implements FutureFunction<Boolean, DiagnosisMethodCodec> {
  private final CollectionManager manager;

  CollectionStartFunction(CollectionManager collectionManager) {
    this.manager = collectionManager;
  }

  @Override
  public EvalResult apply(final Boolean collectionStart) {
    // collectionStart routes each check through the manager's lock. Results from all collections
    // are merged into one distinct feature set.
    EvalResult future =
        FutureTransforms.transformAsync(
            FutureValues.of(((AvailabilityCheckersProvider) manager.clockProvider).get()),
            new CollectionPerEntryFunction(manager, collectionStart),
            manager.executor);
    return FutureTransforms.transform(future, FeatureSetCollector.INSTANCE, DirectExecutor.INSTANCE);
  }
}
