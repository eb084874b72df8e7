/*
 * Builds a new DurationDataSource keyed "in_car_time" with a fourteen-day window, resolving its
 * five dependencies from injected providers only when create is called.
 */
package unnamed;

public final class InCarTimeFactory implements DependencyProvider {

  /**
   * The constructor only stores the providers; it neither calls them nor checks them for null.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public InCarTimeFactory(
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
   * Java evaluates arguments left to right, so each call queries the providers first to fifth; a
   * provider returning the wrong type fails here with ClassCastException.
   */
  @Override
  public final Object create() {
    return new DurationDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (ActivitySignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "in_car_time",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
