/*
 * Builds a CovidConfirmedCasesFeature named "covid_confirmed_deaths_state", which the feature maps
 * to COVID_CONFIRMED_DEATHS and serves from the state signal with a 14-day window. The county
 * provider is resolved as well, because the constructor needs it.
 */
package unnamed;

/**
 * Computes a feature which provides a user's exposure to Admin1 regions.
 */
public final class CovidConfirmedDeathsStateProvider implements DependencyProvider {

  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider stateSourceProvider;
  private final DependencyProvider countySourceProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * The providers are stored unresolved and unchecked, so a null one fails only when get() calls
   * it.
   */
  public CovidConfirmedDeathsStateProvider(
          DependencyProvider dataSourceContextProvider,
          DependencyProvider modelOwnerProvider,
          DependencyProvider stateSourceProvider,
          DependencyProvider countySourceProvider,
          DependencyProvider clockProvider,
          DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.stateSourceProvider = stateSourceProvider;
    this.countySourceProvider = countySourceProvider;
    this.clockProvider = clockProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  @Override
  public Object get() {
    // Builds a new feature on each call. The name must stay one of the four keys the feature's
    // constructor accepts.
    return new CovidConfirmedCasesFeature(
            (DataSourceContext) this.dataSourceContextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (CovidPrevalenceAdmin1Signal) this.stateSourceProvider.get(),
            (CovidPrevalenceAdmin2Signal) this.countySourceProvider.get(),
            (Clock) this.clockProvider.get(),
            "covid_confirmed_deaths_state",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
