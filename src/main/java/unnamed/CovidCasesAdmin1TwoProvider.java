/*
 * Builds the "covid_cases_admin_1_coverage" ExposureFeature with integer argument 2. Otherwise it
 * matches CovidCasesAdmin1Provider in key, signal type and 14-day window.
 */
package unnamed;

public final class CovidCasesAdmin1TwoProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider stateSourceProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * Stores the providers without resolving or checking them. Because they all share one type, the
   * caller must keep the order context, owner, clock, state source, flags.
   */
  public CovidCasesAdmin1TwoProvider(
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
    // Every call makes a new feature and casts each provider's result, throwing ClassCastException
    // on a mismatch.
    return new ExposureFeature(
        (DataSourceContext) this.dataSourceContextProvider.get(),
        (ModelOwner) this.modelOwnerProvider.get(),
        (Clock) this.clockProvider.get(),
        (CovidPrevalenceAdmin1Signal) this.stateSourceProvider.get(),
        "covid_cases_admin_1_coverage",
        ExposureDurations.FOURTEEN_DAYS,
        2,
        (FirstLaunchFlags) this.firstLaunchFlagsProvider.get());
  }
}
