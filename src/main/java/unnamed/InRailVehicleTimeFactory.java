/*
 * Creates a DurationDataSource for "in_rail_vehicle_time" over ExposureDurations.FOURTEEN_DAYS,
 * pulling each collaborator from one of five providers at creation time.
 */
package unnamed;

public final class InRailVehicleTimeFactory implements DependencyProvider {

  /**
   * A null provider goes unnoticed here and only fails, with NullPointerException, inside create.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public InRailVehicleTimeFactory(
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
   * Every call returns a new instance and re-queries all five providers; the third must supply an
   * ActivitySignal and the fourth a Clock, or the cast throws ClassCastException.
   */
  @Override
  public final Object create() {
    return new DurationDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (ActivitySignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "in_rail_vehicle_time",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
