/*
 * Produces a SurveyQuestionDataSource keyed "no_sense_of_smell_severity", assembling it from five
 * providers whenever create is called.
 */
package unnamed;

public final class NoSenseOfSmellSeverityFactory implements DependencyProvider {

  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  /**
   * Only keeps the providers; nothing is resolved until create runs.
   */
  public NoSenseOfSmellSeverityFactory(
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
   * Bindings go by position: DataSourceContext, ModelOwner, Clock, SurveyResultsSignal,
   * FirstLaunchFlags; swapping the third and fourth, as the duration factories order them, throws
   * ClassCastException.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "no_sense_of_smell_severity",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
