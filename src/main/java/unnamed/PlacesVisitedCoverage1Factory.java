/*
 * Builds an ExposureFeature keyed "places_visited_coverage" over fourteen days with the integer
 * argument 1, resolving its five dependencies from providers on each call.
 */
package unnamed;

public final class PlacesVisitedCoverage1Factory implements DependencyProvider {

  /**
   * Kept unresolved, and a null provider only fails inside create.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public PlacesVisitedCoverage1Factory(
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
   * This factory differs from PlacesVisitedCoverage2Factory only in passing 1 instead of 2; here
   * the third provider must give a Clock and the fourth a CachedSignal, or the cast throws
   * ClassCastException.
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
        1,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
