/*
 * Holds one DependencyProvider per WorkHomeSignal constructor argument, in the same order as that
 * constructor's parameters, and does no work until a() runs.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

/**
 * Factory that resolves every dependency from its DependencyProvider provider and builds a new WorkHomeSignal on
 * each call to a(). Nothing is cached here.
 */
public final class WorkHomeSignalProvider implements DependencyProvider {
    private final DependencyProvider locationUpdatesDataSourceProvider;
    private final DependencyProvider dozeModeDataSourceProvider;
    private final DependencyProvider phoneBootDataSourceProvider;
    private final DependencyProvider phoneShutdownSourceProvider;
    private final DependencyProvider signalCacheProvider;
    private final DependencyProvider censusRepositoryProvider;
    private final DependencyProvider databaseProvider;
    private final DependencyProvider appEventLoggerProvider;
    private final DependencyProvider abstractEventLoggerProvider;
    private final DependencyProvider firstLaunchFlagsProvider;

    /**
     * Only stores the ten providers; none is called here, so building this factory never touches a
     * dependency.
     */
    public WorkHomeSignalProvider(DependencyProvider locationUpdatesDataSourceProvider, DependencyProvider dozeModeDataSourceProvider, DependencyProvider phoneBootDataSourceProvider, DependencyProvider phoneShutdownSourceProvider, DependencyProvider signalCacheProvider, DependencyProvider censusRepositoryProvider, DependencyProvider databaseProvider, DependencyProvider appEventLoggerProvider, DependencyProvider abstractEventLoggerProvider, DependencyProvider firstLaunchFlagsProvider) {
        this.locationUpdatesDataSourceProvider = locationUpdatesDataSourceProvider;
        this.dozeModeDataSourceProvider = dozeModeDataSourceProvider;
        this.phoneBootDataSourceProvider = phoneBootDataSourceProvider;
        this.phoneShutdownSourceProvider = phoneShutdownSourceProvider;
        this.signalCacheProvider = signalCacheProvider;
        this.censusRepositoryProvider = censusRepositoryProvider;
        this.databaseProvider = databaseProvider;
        this.appEventLoggerProvider = appEventLoggerProvider;
        this.abstractEventLoggerProvider = abstractEventLoggerProvider;
        this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
    }

    @Override
    public final Object a() {
        // Providers are resolved in parameter order. If one throws, the remaining ones are not
        // called, and an object of the wrong type fails at its cast with ClassCastException.
        LocationUpdatesDataSource locationUpdatesDataSource = (LocationUpdatesDataSource) this.locationUpdatesDataSourceProvider.a();
        DozeModeDataSource dozeModeDataSource = (DozeModeDataSource) this.dozeModeDataSourceProvider.a();
        PhoneBootDataSource phoneBootDataSource = (PhoneBootDataSource) this.phoneBootDataSourceProvider.a();
        PhoneShutdownSource phoneShutdownSource = (PhoneShutdownSource) this.phoneShutdownSourceProvider.a();
        NoOpSignalSource signalCache = (NoOpSignalSource) this.signalCacheProvider.a();
        // WorkHomeSignal's constructor uses the repository and the database only to obtain its
        // location range query and setup-response DAO, and keeps neither.
        CensusRepository censusRepository = (CensusRepository) this.censusRepositoryProvider.a();
        RespiratoryStudyDatabase respiratoryStudyDatabase = (RespiratoryStudyDatabase) this.databaseProvider.a();
        AppEventLogger appEventLogger = (AppEventLogger) this.appEventLoggerProvider.a();
        AbstractEventLogger abstractEventLogger = (AbstractEventLogger) this.abstractEventLoggerProvider.a();
        // The signal keeps the flags object and reads its flag futures on each fetch.
        FirstLaunchFlags firstLaunchFlags = (FirstLaunchFlags) this.firstLaunchFlagsProvider.a();
        // Each resolved object goes straight into the constructor, so every a() call hands
        // WorkHomeSignal freshly resolved dependencies, whatever scope the providers themselves
        // apply.
        return new WorkHomeSignal(locationUpdatesDataSource, dozeModeDataSource, phoneBootDataSource, phoneShutdownSource, signalCache, censusRepository, respiratoryStudyDatabase, appEventLogger, abstractEventLogger, firstLaunchFlags);
    }
}
