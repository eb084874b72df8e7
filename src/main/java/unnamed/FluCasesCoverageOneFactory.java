/*
 * Builds an ExposureFeature named "flu_cases_coverage" from an IliPrevalenceSignal over
 * ExposureDurations.FOURTEEN_DAYS, with the integer argument 1. Five providers are stored at
 * construction and read only when create() is called.
 */
package unnamed;

public final class FluCasesCoverageOneFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider fourthProvider;

  private final DependencyProvider flagsProvider;

  public FluCasesCoverageOneFactory(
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
   * Each call pulls one value from every provider, left to right, and returns a new
   * ExposureFeature. Here thirdProvider must supply the Clock and fourthProvider the
   * IliPrevalenceSignal, or the casts throw ClassCastException.
   */
  @Override
  public final Object create() {
    return new ExposureFeature(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (Clock) this.thirdProvider.get(),
      (IliPrevalenceSignal) this.fourthProvider.get(),
      "flu_cases_coverage",
      ExposureDurations.FOURTEEN_DAYS,
      1,
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
