/*
 * Creates an IliFeatureMetric named "ili_outpatients_positive" over
 * ExposureDurations.FOURTEEN_DAYS. Its inputs come from five providers that the constructor stores
 * and create() reads.
 */
package unnamed;

public final class IliOutpatientsPositiveFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider fourthProvider;

  private final DependencyProvider flagsProvider;

  public IliOutpatientsPositiveFactory(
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
   * thirdProvider supplies the IliPrevalenceSignal and fourthProvider the Clock, the reverse of
   * the ExposureFeature factories, so wiring must follow this order. Each call reads the providers
   * left to right and returns a new metric.
   */
  @Override
  public final Object create() {
    return new IliFeatureMetric(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (IliPrevalenceSignal) this.thirdProvider.get(),
      (Clock) this.fourthProvider.get(),
      "ili_outpatients_positive",
      ExposureDurations.FOURTEEN_DAYS,
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
