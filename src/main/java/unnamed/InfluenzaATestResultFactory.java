/*
 * Builds a new SurveyQuestionDataSource for the "influenza_a_test_result" key from five injected
 * providers; unlike the duration factories, it passes no time window.
 */
package unnamed;

public final class InfluenzaATestResultFactory implements DependencyProvider {

  /**
   * The providers are kept unresolved until create is called.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public InfluenzaATestResultFactory(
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
   * Here the third provider must give a Clock and the fourth a SurveyResultsSignal, the reverse of
   * the duration factories' order, so swapped bindings throw ClassCastException.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "influenza_a_test_result",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
