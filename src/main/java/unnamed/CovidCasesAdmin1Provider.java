/*
 * Builds an ExposureFeature keyed "covid_cases_admin_1_coverage" over a
 * CovidPrevalenceAdmin1Signal, with a 14-day window and integer argument 1.
 * CovidCasesAdmin1TwoProvider builds the same feature with 2.
 */
package unnamed;

/** Computes a "time coverage" metric for states in the US. */
public final class CovidCasesAdmin1Provider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  /**
   * Must yield a CovidPrevalenceAdmin1Signal, the type get() casts it to.
   */
  private final DependencyProvider stateSourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  public CovidCasesAdmin1Provider(
      DependencyProvider dataSourceContextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider clockProvider,
      DependencyProvider stateSourceProvider,
      DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.clockProvider = clockProvider;
    this.stateSourceProvider = stateSourceProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  @Override
  public Object get() {
    // Builds a new feature on each call, querying the five providers in argument order.
    return new ExposureFeature(
        (DataSourceContext) this.dataSourceContextProvider.get(),
        (ModelOwner) this.modelOwnerProvider.get(),
        (Clock) this.clockProvider.get(),
        (CovidPrevalenceAdmin1Signal) this.stateSourceProvider.get(),
        "covid_cases_admin_1_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        1,
        (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
