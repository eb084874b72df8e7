/*
 * Builds a SymptomScoreFeature keyed "cli_score", taking its scores from a SymptomScoreSignal
 * provider. All dependencies are resolved lazily in get(), once per call.
 */
package unnamed;

/** Produces data source for the US CLI modeled symptom score feature. */
public final class CliScoreProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  /**
   * Must yield a SymptomScoreSignal, the same type CliUkScoreProvider casts its provider to.
   */
  private final DependencyProvider scoreSourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  public CliScoreProvider(
      DependencyProvider dataSourceContextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider clockProvider,
      DependencyProvider scoreSourceProvider,
      DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.clockProvider = clockProvider;
    this.scoreSourceProvider = scoreSourceProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  /**
   * Pulls the context, owner, clock, score signal and flags in that order. Any provider that
   * returns another type makes its cast throw ClassCastException.
   */
  @Override
  public Object get() {
    // DataSourceContext
    DataSourceContext dataSourceContext = (DataSourceContext) this.dataSourceContextProvider.get();
    // ModelOwner
    ModelOwner modelOwner = (ModelOwner) this.modelOwnerProvider.get();
    // Clock
    Clock clock = (Clock) this.clockProvider.get();
    // SymptomScoreSignal
    SymptomScoreSignal symptomScoreSignal = (SymptomScoreSignal) this.scoreSourceProvider.get();
    // FirstLaunchFlags
    FirstLaunchFlags firstLaunchFlags = (FirstLaunchFlags) this.firstLaunchFlagsProvider.get();

    // Returns a new feature each time; only the key separates it from the "cli_uk_score" variant.
    return new SymptomScoreFeature(
        dataSourceContext, modelOwner, clock, symptomScoreSignal, "cli_score", firstLaunchFlags);
  }
}
