/*
 * Creates a LocationTimeFeature keyed "other_time" over a fourteen-day window, taking its five
 * dependencies from injected providers at creation time.
 */
package unnamed;

public final class OtherTimeFactory implements DependencyProvider {

  /**
   * Only stored here; none is queried until create is called.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public OtherTimeFactory(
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
   * The third provider must return a CachedSignal and the fourth a Clock, the same order as the
   * duration factories; a mismatch throws ClassCastException, and every call builds a fresh
   * object.
   */
  @Override
  public final Object create() {
    return new LocationTimeFeature(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (CachedSignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "other_time",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
