package unnamed;

/**
 * Factory for creating {@link AwakeHoursDataSource}.
 *
 */
public final class AwakeHoursDataSourceFactory implements DependencyProvider {

  private final DependencyProvider dispatcherProvider;
  private final DependencyProvider timeProvider;
  private final DependencyProvider cacheProvider;
  private final DependencyProvider sessionRepositoryProvider;
  private final DependencyProvider clockProvider;

  public AwakeHoursDataSourceFactory(
      DependencyProvider dispatcherProvider,
      DependencyProvider timeProvider,
      DependencyProvider cacheProvider,
      DependencyProvider sessionRepositoryProvider,
      DependencyProvider clockProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.timeProvider = timeProvider;
    this.cacheProvider = cacheProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object a() {
    // Constructor arguments are resolved in the order dispatcher, time, and then cache.
    AwakeHoursDataSource dataSource =
        new AwakeHoursDataSource(
            (DataSourceContext) dispatcherProvider.provide(),
            (ModelOwner) timeProvider.provide(),
            (FirstLaunchFlags) cacheProvider.provide());
    // sessionSource and clock are only assigned after construction. Until then they are null, and
    // fetchRangeData and stabilityFor would throw.
    dataSource.sessionSource = (CensusRepository) sessionRepositoryProvider.provide();
    dataSource.clock = (Clock) clockProvider.provide();
    return dataSource;
  }
}
