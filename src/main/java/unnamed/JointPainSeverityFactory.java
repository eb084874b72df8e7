/*
 * Supplies a SurveyQuestionDataSource for "joint_pain_severity", assembling it on demand from five
 * injected providers with no exposure-duration argument.
 */
package unnamed;

public final class JointPainSeverityFactory implements DependencyProvider {

  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  /**
   * Only stores the providers; they are resolved later, inside create.
   */
  public JointPainSeverityFactory(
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
   * The arguments are evaluated left to right, so the providers are read first to fifth; a third
   * provider that does not return a Clock, or a fourth that does not return a SurveyResultsSignal,
   * throws ClassCastException.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "joint_pain_severity",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
