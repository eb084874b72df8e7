/*
 * Builds a SurveyQuestionDataSource for the "body_aches_severity" question, taking survey answers
 * from a SurveyResultsSignal provider. Dependencies are resolved only inside get(), once per call.
 */
package unnamed;

/** Produces data source for "severity of body aches" symptom. */
public final class BodyAchesSeverityProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  /**
   * Must yield a SurveyResultsSignal, the type get() casts it to; any other type throws
   * ClassCastException.
   */
  private final DependencyProvider symptomSourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  public BodyAchesSeverityProvider(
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
   * Fetches the context, owner, clock, survey signal and flags in that order, then passes them
   * with the question key to the data source constructor.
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

    // The key string is the only argument that differs from the other SurveyQuestionDataSource
    // providers. Each call returns a new instance.
    return new SurveyQuestionDataSource(
        dataSourceContext,
        modelOwner,
        clock,
        surveyResultsSignal,
        "body_aches_severity",
        firstLaunchFlags);
  }
}
