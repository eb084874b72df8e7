/*
 * Builds an ExposureFeature keyed "population_stats_coverage" over fourteen days with the integer
 * 1, taking its dependencies from five providers at creation time.
 */
package unnamed;

public final class PopulationStatsCoverage1Factory implements DependencyProvider {

  /**
   * Held unresolved; a null provider only fails, with NullPointerException, inside create.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public PopulationStatsCoverage1Factory(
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
   * It follows the places coverage factories' shape, but the fourth provider must yield a
   * PopulationStatsSignal instead of a CachedSignal; it differs from
   * PopulationStatsCoverage2Factory only in passing 1.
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
        1,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
