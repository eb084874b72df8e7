/*
 * Builds a SurveyQuestionDataSource for the "covid_19_past_infection_test_result" question. Apart
 * from that key, it is wired exactly like CovidTestCurrentProvider.
 */
package unnamed;

/** Produces data source for a user's past infection test result. */
public final class CovidTestPastProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider symptomSourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * All parameters share the DependencyProvider type, so the caller must keep the order context,
   * owner, clock, symptom source, flags. Nothing is checked until get().
   */
  public CovidTestPastProvider(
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
   * Each call queries every provider once, casts the results and builds a fresh data source.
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

    return new SurveyQuestionDataSource(
        dataSourceContext,
        modelOwner,
        clock,
        surveyResultsSignal,
        "covid_19_past_infection_test_result",
        firstLaunchFlags);
  }
}
