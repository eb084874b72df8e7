/*
 * Builds a LocationFeature keyed "county" from a GeographySource and the usual context, owner,
 * clock and flag dependencies, all resolved on each get() call.
 */
package unnamed;

/** Produces data source for the county. */
public final class CountyProvider implements DependencyProvider {
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider geographySourceProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * Unlike the symptom providers, this one takes the geography source before the clock, matching
   * LocationFeature's parameter order. Callers must keep this order, since every parameter has the
   * same type.
   */
  public CountyProvider(
      DependencyProvider dataSourceContextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider geographySourceProvider,
      DependencyProvider clockProvider,
      DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.geographySourceProvider = geographySourceProvider;
    this.clockProvider = clockProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  /**
   * Resolves the geography source before the clock, following the argument order; a wrong type at
   * any step throws ClassCastException.
   */
  @Override
  public Object get() {
    // DataSourceContext
    DataSourceContext dataSourceContext = (DataSourceContext) dataSourceContextProvider.get();
    // ModelOwner
    ModelOwner modelOwner = (ModelOwner) modelOwnerProvider.get();
    // GeographySource
    GeographySource geographySource = (GeographySource) geographySourceProvider.get();
    // Clock
    Clock clock = (Clock) clockProvider.get();
    // FirstLaunchFlags
    FirstLaunchFlags firstLaunchFlags = (FirstLaunchFlags) firstLaunchFlagsProvider.get();

    // Each call returns a new feature.
    return new LocationFeature(
        dataSourceContext, modelOwner, geographySource, clock, "county", firstLaunchFlags);
  }
}
