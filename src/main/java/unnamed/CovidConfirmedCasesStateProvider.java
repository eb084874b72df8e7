/*
 * Builds a CovidConfirmedCasesFeature named "covid_confirmed_cases_state" with a 14-day window.
 * For this name the feature queries the state signal, yet the county provider is still resolved on
 * every get() call because the constructor takes both.
 */
package unnamed;

/**
 * Computes a feature which provides a user's exposure to Admin1 regions.
 */
public final class CovidConfirmedCasesStateProvider implements DependencyProvider {

  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider stateSourceProvider;
  private final DependencyProvider countySourceProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * Callers must keep the argument order context, owner, state source, county source, clock,
   * flags. All share one static type, so a swapped pair compiles and fails only as a
   * ClassCastException in get().
   */
  public CovidConfirmedCasesStateProvider(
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
    // Builds a new feature per call. A name outside the feature's maps would make its constructor
    // throw IllegalArgumentException.
    return new CovidConfirmedCasesFeature(
            (DataSourceContext) this.dataSourceContextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (CovidPrevalenceAdmin1Signal) this.stateSourceProvider.get(),
            (CovidPrevalenceAdmin2Signal) this.countySourceProvider.get(),
            (Clock) this.clockProvider.get(),
            "covid_confirmed_cases_state",
            ExposureDurations.FOURTEEN_DAYS,
            (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
