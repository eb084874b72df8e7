/*
 * Creates a DurationDataSource named "in_bus_time" from an ActivitySignal over
 * ExposureDurations.FOURTEEN_DAYS. The constructor stores the five providers, and create()
 * resolves them whenever it is called.
 */
package unnamed;

public final class InBusTimeFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider activitySignalProvider;

  private final DependencyProvider clockProvider;

  private final DependencyProvider flagsProvider;

  public InBusTimeFactory(
      DependencyProvider contextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider activitySignalProvider,
      DependencyProvider clockProvider,
      DependencyProvider flagsProvider
      ) {
    this.contextProvider = contextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.activitySignalProvider = activitySignalProvider;
    this.clockProvider = clockProvider;
    this.flagsProvider = flagsProvider;
  }

  /**
   * Each call reads the providers left to right, so the activity signal is fetched before the
   * clock, and returns a new DurationDataSource. Values of the wrong type from any provider throw
   * ClassCastException.
   */
  @Override
  public final Object create() {
    return new DurationDataSource(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (ActivitySignal) this.activitySignalProvider.get(),
      (Clock) this.clockProvider.get(),
      "in_bus_time",
      ExposureDurations.FOURTEEN_DAYS,
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
