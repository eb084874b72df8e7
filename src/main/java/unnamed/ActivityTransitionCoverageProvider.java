/*
 * Builds an ExposureFeature keyed "activity_time_transition_coverage". Its signal comes from an
 * ActivityTransitionSignal provider rather than the plain activity signal that
 * ActivityCoverageProvider uses.
 */
package unnamed;

public final class ActivityTransitionCoverageProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  /**
   * Must yield an ActivityTransitionSignal; any other type makes the cast in get() throw
   * ClassCastException.
   */
  private final DependencyProvider transitionSourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  public ActivityTransitionCoverageProvider(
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
    // Each call constructs a fresh feature, resolving all five providers in argument order and
    // passing the 14-day window and the integer 1.
    return new ExposureFeature(
        (DataSourceContext) this.dataSourceContextProvider.get(),
        (ModelOwner) this.modelOwnerProvider.get(),
        (Clock) this.clockProvider.get(),
        (ActivityTransitionSignal) this.transitionSourceProvider.get(),
        "activity_time_transition_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        1,
        (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
