/*
 * Builds a new SymptomScoreFeature keyed "nsri_score" from five providers, resolving them each
 * time one is requested.
 */
package unnamed;

public final class NsriScoreFactory implements DependencyProvider {

  /**
   * Held unresolved; the constructor does not call or validate them.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public NsriScoreFactory(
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
   * The third provider must supply a Clock and the fourth a SymptomScoreSignal rather than a
   * SurveyResultsSignal; a wrong type throws ClassCastException during the cast, and every call
   * creates a new instance.
   */
  @Override
  public final Object create() {
    return new SymptomScoreFeature(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (SymptomScoreSignal) fourthProvider.get(),
        "nsri_score",
        (FirstLaunchFlags) fifthProvider.get());
  }
}
