/*
 * Creates a LocationTimeFeature named "home_time" over ExposureDurations.FOURTEEN_DAYS from a
 * CachedSignal. The constructor stores the five providers, and create() resolves them at each
 * call.
 */
package unnamed;

public final class HomeTimeFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider fourthProvider;

  private final DependencyProvider flagsProvider;

  public HomeTimeFactory(
      DependencyProvider contextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider thirdProvider,
      DependencyProvider fourthProvider,
      DependencyProvider flagsProvider
      ) {
    this.contextProvider = contextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.flagsProvider = flagsProvider;
  }

  /**
   * thirdProvider must yield the CachedSignal and fourthProvider the Clock, the reverse of the
   * survey and exposure factories; a mismatch throws ClassCastException. Each call reads the
   * providers left to right and builds a new instance.
   */
  @Override
  public final Object create() {
    return new LocationTimeFeature(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (CachedSignal) this.thirdProvider.get(),
      (Clock) this.fourthProvider.get(),
      "home_time",
      ExposureDurations.FOURTEEN_DAYS,
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
