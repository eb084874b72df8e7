/*
 * Builds the "covid_cases_admin_2_coverage" ExposureFeature with integer argument 2 over a
 * CovidPrevalenceAdmin2Signal and a 14-day window. Otherwise it mirrors CovidCasesAdmin2Provider.
 */
package unnamed;

public final class CovidCasesAdmin2TwoProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider countySourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * No provider is resolved here, so a null or misbound one fails only once get() runs.
   */
  public CovidCasesAdmin2TwoProvider(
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
    // Returns a new feature on every call. The providers are queried in argument order, and each
    // result is cast to its expected type.
    return new ExposureFeature(
        (DataSourceContext) this.dataSourceContextProvider.get(),
        (ModelOwner) this.modelOwnerProvider.get(),
        (Clock) this.clockProvider.get(),
        (CovidPrevalenceAdmin2Signal) this.countySourceProvider.get(),
        "covid_cases_admin_2_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        2,
        (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
