/*
 * Creates a SymptomScoreFeature named "ili_flu_near_you_score" that reads a SymptomScoreSignal.
 * The constructor only stores the five providers, and create() resolves them each time it is
 * called.
 */
package unnamed;

public final class IliFluNearYouScoreFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider fourthProvider;

  private final DependencyProvider flagsProvider;

  public IliFluNearYouScoreFactory(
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
   * Every call fetches one value per provider, left to right, and builds a new
   * SymptomScoreFeature. thirdProvider must yield a Clock and fourthProvider a SymptomScoreSignal,
   * or the casts throw ClassCastException.
   */
  @Override
  public final Object create() {
    return new SymptomScoreFeature(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (Clock) this.thirdProvider.get(),
      (SymptomScoreSignal) this.fourthProvider.get(),
      "ili_flu_near_you_score",
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
