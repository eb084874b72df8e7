/*
 * Creates a PopulationFeature for "population_count_state" with a fourteen-day window, fetching
 * its five dependencies through injected providers on demand.
 */
package unnamed;

public final class PopulationCountStateFactory implements DependencyProvider {

  /**
   * Only kept here; any null or mistyped provider surfaces later, in create.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public PopulationCountStateFactory(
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
   * It matches the county factory in everything but the key string; the providers bind by position
   * to DataSourceContext, ModelOwner, Clock, PopulationStatsSignal and FirstLaunchFlags, and a
   * mismatch throws ClassCastException.
   */
  @Override
  public final Object create() {
    return new PopulationFeature(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (Clock) thirdProvider.get(),
        (PopulationStatsSignal) fourthProvider.get(),
        "population_count_state",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}
