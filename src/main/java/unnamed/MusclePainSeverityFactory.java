/*
 * Produces a SurveyQuestionDataSource for the "muscle_pain_severity" key, pulling five
 * collaborators from injected providers only at creation time.
 */
package unnamed;

public final class MusclePainSeverityFactory implements DependencyProvider {

  /**
   * Held unresolved until create calls get on each one.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public MusclePainSeverityFactory(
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
   * The third slot takes the Clock and the fourth the SurveyResultsSignal, the opposite of the
   * DurationDataSource factories; a mismatched binding throws ClassCastException at the cast.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "muscle_pain_severity",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
