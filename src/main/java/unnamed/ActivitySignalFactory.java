/*
 * Builds an ActivitySignal from eight DependencyProviders, one for each constructor argument. Each
 * call to a() asks every provider for a value, casts it to the type the constructor expects and
 * returns a new ActivitySignal, so the signal holds whatever instances the providers hand out. The
 * CensusRepository provider is used only to reach its ActivityDao.
 */
package unnamed;

public final class ActivitySignalFactory implements DependencyProvider {
    private final DependencyProvider activityDataSourceProvider;
    private final DependencyProvider phoneBootDataSourceProvider;
    private final DependencyProvider phoneShutdownSourceProvider;
    private final DependencyProvider signalCacheProvider;
    private final DependencyProvider censusRepositoryProvider;
    private final DependencyProvider appEventLoggerProvider;
    private final DependencyProvider abstractEventLoggerProvider;
    private final DependencyProvider firstLaunchFlagsProvider;

    public ActivitySignalFactory(DependencyProvider activityDataSourceProvider, DependencyProvider phoneBootDataSourceProvider, DependencyProvider phoneShutdownSourceProvider, DependencyProvider signalCacheProvider, DependencyProvider censusRepositoryProvider, DependencyProvider appEventLoggerProvider, DependencyProvider abstractEventLoggerProvider, DependencyProvider firstLaunchFlagsProvider) {
        this.activityDataSourceProvider = activityDataSourceProvider;
        this.phoneBootDataSourceProvider = phoneBootDataSourceProvider;
        this.phoneShutdownSourceProvider = phoneShutdownSourceProvider;
        this.signalCacheProvider = signalCacheProvider;
        this.censusRepositoryProvider = censusRepositoryProvider;
        this.appEventLoggerProvider = appEventLoggerProvider;
        this.abstractEventLoggerProvider = abstractEventLoggerProvider;
        this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
    }

    @Override
    public final Object a() {
        // The argument order must match the ActivitySignal constructor exactly. A provider that
        // yields the wrong type fails here with a ClassCastException, not later inside the signal.
        return new ActivitySignal((ActivityDataSource) this.activityDataSourceProvider.a(), (PhoneBootDataSource) this.phoneBootDataSourceProvider.a(), (PhoneShutdownSource) this.phoneShutdownSourceProvider.a(), (NoOpSignalSource) this.signalCacheProvider.a(), (CensusRepository) this.censusRepositoryProvider.a(), (AppEventLogger) this.appEventLoggerProvider.a(), (AbstractEventLogger) this.abstractEventLoggerProvider.a(), (FirstLaunchFlags) this.firstLaunchFlagsProvider.a());
    }
}
