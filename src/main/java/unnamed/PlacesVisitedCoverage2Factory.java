/*
 * Produces an ExposureFeature for "places_visited_coverage" over fourteen days, passing the
 * integer 2, from values pulled through five injected providers.
 */
package unnamed;

public final class PlacesVisitedCoverage2Factory implements DependencyProvider {

  /**
   * The constructor only records the providers; nothing is resolved before create.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public PlacesVisitedCoverage2Factory(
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
   * It shares its key with PlacesVisitedCoverage1Factory, so the literal 2 is the only argument
   * that tells the two apart; the Clock comes from the third provider and the CachedSignal from
   * the fourth.
   */
  @Override
  public final Object create() {
    return new ExposureFeature(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (CachedSignal) fourthProvider.get(),
        "places_visited_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        2,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
