/*
 * Creates a DurationDataSource for the "on_foot_time" key with a fourteen-day window, resolving
 * its five collaborators from providers only when create is called.
 */
package unnamed;

public final class OnFootTimeFactory implements DependencyProvider {

  /**
   * Kept unresolved, and not checked for null, until create needs them.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public OnFootTimeFactory(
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
   * Every call makes a new instance; the providers bind by position to DataSourceContext,
   * ModelOwner, ActivitySignal, Clock and FirstLaunchFlags, and a mismatch throws
   * ClassCastException.
   */
  @Override
  public final Object create() {
    return new DurationDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (ActivitySignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "on_foot_time",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
