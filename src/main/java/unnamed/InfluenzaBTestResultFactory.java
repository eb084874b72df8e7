/*
 * Creates a SurveyQuestionDataSource keyed "influenza_b_test_result", taking its context, model
 * owner, clock, survey signal and launch flags from five providers.
 */
package unnamed;

public final class InfluenzaBTestResultFactory implements DependencyProvider {

  /**
   * Nothing is read from these in the constructor, and a null provider is not rejected here.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public InfluenzaBTestResultFactory(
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
   * Each call makes a new instance and queries all five providers in argument order; the Clock
   * comes from the third and the SurveyResultsSignal from the fourth.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "influenza_b_test_result",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
