/*
 * Builds an ExposureFeature named "covid_deaths_admin_2_coverage" over
 * ExposureDurations.FOURTEEN_DAYS, passing the integer 2. It matches
 * CovidDeathsAdmin2CoverageOneFactory apart from that value. Providers are stored at construction
 * and consulted only when create() is called.
 */
package unnamed;

public final class CovidDeathsAdmin2CoverageTwoFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider fourthProvider;

  private final DependencyProvider flagsProvider;

  public CovidDeathsAdmin2CoverageTwoFactory(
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
   * Each call pulls from all five providers in argument order and constructs a fresh
   * ExposureFeature. The third provider must yield a Clock and the fourth a
   * CovidPrevalenceAdmin2Signal, or the casts fail with ClassCastException.
   */
  @Override
  public final Object create() {
    return new ExposureFeature(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (Clock) this.thirdProvider.get(),
      (CovidPrevalenceAdmin2Signal) this.fourthProvider.get(),
      "covid_deaths_admin_2_coverage",
      ExposureDurations.FOURTEEN_DAYS,
      2,
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
