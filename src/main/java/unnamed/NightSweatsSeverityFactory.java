/*
 * Supplies SurveyQuestionDataSource instances keyed "night_sweats_severity", each built from
 * objects fetched through five injected providers.
 */
package unnamed;

public final class NightSweatsSeverityFactory implements DependencyProvider {

  /**
   * These are read by position in create, so the order the providers are passed in fixes which
   * type each must supply.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public NightSweatsSeverityFactory(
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
   * The cast on the third result expects a Clock and on the fourth a SurveyResultsSignal; anything
   * else throws ClassCastException when this runs.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "night_sweats_severity",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
