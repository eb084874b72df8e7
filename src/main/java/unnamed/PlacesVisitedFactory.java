/*
 * Supplies a PlaceVisitFeature keyed "places_visited" over a fourteen-day window, built from five
 * providers each time create is called.
 */
package unnamed;

public final class PlacesVisitedFactory implements DependencyProvider {

  /**
   * Read by position in create, so the order the providers are passed in decides which type each
   * must supply.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public PlacesVisitedFactory(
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
   * Here the CachedSignal comes third and the Clock fourth, unlike the coverage factories; a
   * swapped binding throws ClassCastException, and no instance is reused between calls.
   */
  @Override
  public final Object create() {
    return new PlaceVisitFeature(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (CachedSignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "places_visited",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
