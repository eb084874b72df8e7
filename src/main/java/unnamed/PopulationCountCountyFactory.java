/*
 * Builds a PopulationFeature keyed "population_count_county" over fourteen days, resolving its
 * context, owner, clock, population signal and launch flags from five providers.
 */
package unnamed;

public final class PopulationCountCountyFactory implements DependencyProvider {

  /**
   * Stored without being called or checked for null.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public PopulationCountCountyFactory(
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
   * Each call creates a new instance, reading the providers first to fifth; the third must be a
   * Clock and the fourth a PopulationStatsSignal, or the cast throws ClassCastException.
   */
  @Override
  public final Object create() {
    return new PopulationFeature(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (PopulationStatsSignal) fourthProvider.get(),
        "population_count_county",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
