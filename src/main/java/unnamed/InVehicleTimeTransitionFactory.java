/*
 * Builds a DurationDataSource keyed "in_vehicle_time" over fourteen days, the same key
 * InVehicleTimeFactory uses, but fed by an ActivityTransitionSignal instead of an ActivitySignal.
 */
package unnamed;

public final class InVehicleTimeTransitionFactory implements DependencyProvider {

  /**
   * Stored as given; a null provider only shows up as a NullPointerException when create runs.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public InVehicleTimeTransitionFactory(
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
   * The third provider must return an ActivityTransitionSignal; a wrong binding fails at the cast
   * with ClassCastException during create, not at construction.
   */
  @Override
  public final Object create() {
    return new DurationDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (ActivityTransitionSignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "in_vehicle_time",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
