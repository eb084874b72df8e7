/*
 * Creates a SurveyQuestionDataSource for the "no_sense_of_taste_severity" key from five injected
 * providers, with no exposure window argument.
 */
package unnamed;

public final class NoSenseOfTasteSeverityFactory implements DependencyProvider {

  /**
   * A null provider is accepted here and only fails, with NullPointerException, inside create.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public NoSenseOfTasteSeverityFactory(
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
   * No instance is cached, so each call re-queries all five providers and returns a new object;
   * the third must yield a Clock and the fourth a SurveyResultsSignal.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "no_sense_of_taste_severity",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
