/*
 * Builds a SurveyQuestionDataSource keyed "mask_usage" from values fetched through five providers
 * each time create is called.
 */
package unnamed;

public final class MaskUsageFactory implements DependencyProvider {

  /**
   * The fields are final but are not checked for null; a null provider fails only inside create.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public MaskUsageFactory(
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
   * No instance is cached, so every call yields a fresh object; the providers bind by position to
   * DataSourceContext, ModelOwner, Clock, SurveyResultsSignal and FirstLaunchFlags.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SurveyResultsSignal) fourthProvider.get(),
        "mask_usage",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
