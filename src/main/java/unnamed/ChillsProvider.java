/*
 * Builds a SurveyQuestionDataSource for the "chills_severity" question. It uses a survey-results
 * signal plus context, owner, clock and first-launch flags, all obtained through injected
 * providers when get() runs.
 */
package unnamed;

/** Produces data source for "severity of chills" symptom. */
public final class ChillsProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider symptomSourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * All parameters share the DependencyProvider type, so a swapped argument compiles and fails
   * only as a ClassCastException in get().
   */
  public ChillsProvider(
      DependencyProvider dataSourceContextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider clockProvider,
      DependencyProvider symptomSourceProvider,
      DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.clockProvider = clockProvider;
    this.symptomSourceProvider = symptomSourceProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  /**
   * Each call fetches the five dependencies in declaration order and creates a fresh data source.
   */
  @Override
  public Object get() {
    // DataSourceContext
    DataSourceContext dataSourceContext = (DataSourceContext) this.dataSourceContextProvider.get();
    // ModelOwner
    ModelOwner modelOwner = (ModelOwner) this.modelOwnerProvider.get();
    // Clock
    Clock clock = (Clock) this.clockProvider.get();
    // SurveyResultsSignal
    SurveyResultsSignal surveyResultsSignal =
        (SurveyResultsSignal) this.symptomSourceProvider.get();
    // FirstLaunchFlags
    FirstLaunchFlags firstLaunchFlags = (FirstLaunchFlags) this.firstLaunchFlagsProvider.get();

    // Apart from the key string, this construction is the same as in the other symptom providers.
    return new SurveyQuestionDataSource(
        dataSourceContext,
        modelOwner,
        clock,
        surveyResultsSignal,
        "chills_severity",
        firstLaunchFlags);
  }
}
