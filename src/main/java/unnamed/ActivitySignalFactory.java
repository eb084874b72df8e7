package unnamed;

/**
 * Builds a new ActivitySignal on every a() call, taking each dependency from its provider at that
 * moment.
 */
public final class ActivitySignalFactory implements ism {
    private final jnf activityDataSourceProvider;
    private final jnf phoneBootDataSourceProvider;
    private final jnf phoneShutdownSourceProvider;
    private final jnf signalCacheProvider;
    private final jnf censusRepositoryProvider;
    private final jnf appEventLoggerProvider;
    private final jnf abstractEventLoggerProvider;
    private final jnf firstLaunchFlagsProvider;

    public ActivitySignalFactory(jnf activityDataSourceProvider, jnf phoneBootDataSourceProvider, jnf phoneShutdownSourceProvider, jnf signalCacheProvider, jnf censusRepositoryProvider, jnf appEventLoggerProvider, jnf abstractEventLoggerProvider, jnf firstLaunchFlagsProvider) {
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
        // Argument order must match the ActivitySignal constructor, and each cast fails if a
        // provider yields another type. The census repository is used only to obtain its
        // activityDao.
        return new ActivitySignal((ActivityDataSource) this.activityDataSourceProvider.a(), (PhoneBootDataSource) this.phoneBootDataSourceProvider.a(), (PhoneShutdownSource) this.phoneShutdownSourceProvider.a(), (SignalCache) this.signalCacheProvider.a(), (CensusRepository) this.censusRepositoryProvider.a(), (AppEventLogger) this.appEventLoggerProvider.a(), (AbstractEventLogger) this.abstractEventLoggerProvider.a(), (FirstLaunchFlags) this.firstLaunchFlagsProvider.a());
    }
}
