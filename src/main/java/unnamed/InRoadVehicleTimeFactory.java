/*
 * Supplies DurationDataSource instances keyed "in_road_vehicle_time" with a fourteen-day window,
 * each built from values fetched through five providers.
 */
package unnamed;

public final class InRoadVehicleTimeFactory implements DependencyProvider {

  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  /**
   * Only stores the providers; resolving them is left to create.
   */
  public InRoadVehicleTimeFactory(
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
   * Position fixes the bindings: first DataSourceContext, second ModelOwner, third ActivitySignal,
   * fourth Clock, fifth FirstLaunchFlags; any mismatch throws ClassCastException when this runs.
   */
  @Override
  public final Object create() {
    return new DurationDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (ActivitySignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "in_road_vehicle_time",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
