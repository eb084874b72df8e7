/*
 * Builds a DurationDataSource for "other_activity_time" over fourteen days, the same key
 * OtherActivityTimeFactory uses, but fed from an ActivityTransitionSignal provider.
 */
package unnamed;

public final class OtherActivityTimeTransitionFactory implements DependencyProvider {

  /**
   * Stored unresolved; a null provider goes undetected until create dereferences it.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public OtherActivityTimeTransitionFactory(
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
   * Only the third argument's type differs from the ActivitySignal factory; binding the wrong
   * signal there throws ClassCastException when create runs, and each call returns a new instance.
   */
  @Override
  public final Object create() {
    return new DurationDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (ActivityTransitionSignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "other_activity_time",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
