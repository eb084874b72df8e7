/*
 * Creates an ExposureFeature for "population_stats_coverage" over fourteen days, passing the
 * integer 2, with its five collaborators fetched through injected providers.
 */
package unnamed;

public final class PopulationStatsCoverage2Factory implements DependencyProvider {

  /**
   * Only stored here; create is where each one is first queried.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public PopulationStatsCoverage2Factory(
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
   * Because it shares its key with PopulationStatsCoverage1Factory, the literal 2 is the only
   * argument that separates the two; the Clock comes from the third provider and the
   * PopulationStatsSignal from the fourth, and a wrong type throws ClassCastException.
   */
  @Override
  public final Object create() {
    return new ExposureFeature(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (PopulationStatsSignal) fourthProvider.get(),
        "population_stats_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        2,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
