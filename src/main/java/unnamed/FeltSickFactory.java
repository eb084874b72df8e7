/*
 * Creates a SurveyQuestionDataSource keyed by "felt_sick" over a SurveyResultsSignal. The
 * constructor stores the five providers, and none is called until create().
 */
package unnamed;

public final class FeltSickFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider fourthProvider;

  private final DependencyProvider flagsProvider;

  public FeltSickFactory(
      DependencyProvider contextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider thirdProvider,
      DependencyProvider fourthProvider,
      DependencyProvider flagsProvider
      ) {
    this.contextProvider = contextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.flagsProvider = flagsProvider;
  }

  /**
   * Each call reads all providers, left to right, and returns a fresh SurveyQuestionDataSource.
   * The casts require a Clock from thirdProvider and a SurveyResultsSignal from fourthProvider;
   * any other type throws ClassCastException.
   */
  @Override
  public final Object create() {
    return new SurveyQuestionDataSource(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (Clock) this.thirdProvider.get(),
      (SurveyResultsSignal) this.fourthProvider.get(),
      "felt_sick",
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
