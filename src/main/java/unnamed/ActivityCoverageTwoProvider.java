/*
 * Builds an ExposureFeature keyed "activity_time_coverage" from five injected providers. It
 * matches ActivityCoverageProvider in every argument except the integer, which is 2 instead of 1.
 */
package unnamed;

public final class ActivityCoverageTwoProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider activitySourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * Callers must pass the parameters in the order context, owner, clock, activity signal, flags.
   * Nothing is checked here, so a null provider fails only later, inside get().
   */
  public ActivityCoverageTwoProvider(
      DependencyProvider dataSourceContextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider clockProvider,
      DependencyProvider activitySourceProvider,
      DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.clockProvider = clockProvider;
    this.activitySourceProvider = activitySourceProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  @Override
  public Object get() {
    // Creates a new feature on every call, with the 14-day Duration from ExposureDurations as its
    // window.
    return new ExposureFeature(
        (DataSourceContext) this.dataSourceContextProvider.get(),
        (ModelOwner) this.modelOwnerProvider.get(),
        (Clock) this.clockProvider.get(),
        (ActivitySignal) this.activitySourceProvider.get(),
        "activity_time_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        2,
        (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
