/*
 * Builds the "activity_time_transition_coverage" ExposureFeature with integer argument 2 and
 * otherwise mirrors ActivityTransitionCoverageProvider. Both classes share the key and the 14-day
 * window and differ only in that number.
 */
package unnamed;

public final class ActivityTransitionCoverageTwoProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider transitionSourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * Stores the five providers without resolving or null-checking them, so a null one surfaces as a
   * NullPointerException only when get() runs.
   */
  public ActivityTransitionCoverageTwoProvider(
      DependencyProvider dataSourceContextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider clockProvider,
      DependencyProvider transitionSourceProvider,
      DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.clockProvider = clockProvider;
    this.transitionSourceProvider = transitionSourceProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  @Override
  public Object get() {
    // Returns a new instance each time, calling the providers in the order of the argument list.
    return new ExposureFeature(
        (DataSourceContext) this.dataSourceContextProvider.get(),
        (ModelOwner) this.modelOwnerProvider.get(),
        (Clock) this.clockProvider.get(),
        (ActivityTransitionSignal) this.transitionSourceProvider.get(),
        "activity_time_transition_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        2,
        (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
