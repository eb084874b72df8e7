/*
 * Produces a PopulationFeature keyed "population_density_county" over fourteen days, assembling it
 * from five injected providers whenever create is called.
 */
package unnamed;

public final class PopulationDensityCountyFactory implements DependencyProvider {

  /**
   * The constructor neither queries nor validates these providers.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public PopulationDensityCountyFactory(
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
   * Left-to-right argument evaluation reads the providers in order on every call; a third result
   * that is not a Clock, or a fourth that is not a PopulationStatsSignal, throws
   * ClassCastException, and each call returns a distinct object.
   */
  @Override
  public final Object create() {
    return new PopulationFeature(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (PopulationStatsSignal) fourthProvider.get(),
        "population_density_county",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
