/*
 * Creates a SurveyQuestionDataSource keyed "nausea_severity", resolving its context, owner, clock,
 * survey signal and launch flags from five providers.
 */
package unnamed;

public final class NauseaSeverityFactory implements DependencyProvider {

  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  /**
   * The constructor does no work beyond storing the providers, so a bad binding only surfaces in
   * create.
   */
  public NauseaSeverityFactory(
      DependencyProvider firstProvider,
      DependencyProvider secondProvider,
      DependencyProvider thirdProvider,
      DependencyProvider fourthProvider,
      DependencyProvider fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  /**
   * Each call queries all five providers in order and returns a new instance; there is no time
   * window argument for this data source.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "nausea_severity",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
