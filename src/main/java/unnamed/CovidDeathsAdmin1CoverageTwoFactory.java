/*
 * Builds an ExposureFeature named "covid_deaths_admin_1_coverage" over
 * ExposureDurations.FOURTEEN_DAYS, passing the integer 2. It is the same as
 * CovidDeathsAdmin1CoverageOneFactory except for that number. The providers handed to the
 * constructor are only stored until create() asks them for values.
 */
package unnamed;

public final class CovidDeathsAdmin1CoverageTwoFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider fourthProvider;

  private final DependencyProvider flagsProvider;

  public CovidDeathsAdmin1CoverageTwoFactory(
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
   * Each call reads all five providers in argument order and builds a fresh instance. A provider
   * that yields the wrong type, such as a non-Clock from thirdProvider, makes the cast throw
   * ClassCastException.
   */
  @Override
  public final Object create() {
    return new ExposureFeature(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (Clock) this.thirdProvider.get(),
      (CovidPrevalenceAdmin1Signal) this.fourthProvider.get(),
      "covid_deaths_admin_1_coverage",
      ExposureDurations.FOURTEEN_DAYS,
      2,
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
