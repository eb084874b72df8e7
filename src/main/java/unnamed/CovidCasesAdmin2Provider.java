/*
 * Builds an ExposureFeature keyed "covid_cases_admin_2_coverage" over a
 * CovidPrevalenceAdmin2Signal, with a 14-day window and integer argument 1.
 * CovidCasesAdmin2TwoProvider differs only by passing 2.
 */
package unnamed;

/** Computes a "time coverage" metric for counties in the US. */
public final class CovidCasesAdmin2Provider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  /**
   * Must yield a CovidPrevalenceAdmin2Signal; any other type throws ClassCastException in get().
   */
  private final DependencyProvider countySourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  public CovidCasesAdmin2Provider(
      DependencyProvider dataSourceContextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider clockProvider,
      DependencyProvider countySourceProvider,
      DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.clockProvider = clockProvider;
    this.countySourceProvider = countySourceProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  @Override
  public Object get() {
    // Creates a fresh feature per call, resolving the five providers left to right.
    return new ExposureFeature(
        (DataSourceContext) this.dataSourceContextProvider.get(),
        (ModelOwner) this.modelOwnerProvider.get(),
        (Clock) this.clockProvider.get(),
        (CovidPrevalenceAdmin2Signal) this.countySourceProvider.get(),
        "covid_cases_admin_2_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        1,
        (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
