/*
 * Builds a FederatedAnalyticsManager from seven dependency providers each time get is called. Each
 * provider is asked for its value in constructor order, and the census repository is reduced to
 * its population DAO inside the constructor. No instance is cached, so any sharing between
 * managers depends only on what the providers return.
 */
package unnamed;

import android.content.Context;

public final class FederatedAnalyticsManagerProvider implements DependencyProvider {
  private final DependencyProvider contextProvider;
  
  private final DependencyProvider settingsProvider;
  
  private final DependencyProvider censusRepositoryProvider;

  private final DependencyProvider executorProvider;

  private final DependencyProvider dataStoreProvider;

  private final DependencyProvider statusReporterProvider;

  private final DependencyProvider trackerProvider;

  public FederatedAnalyticsManagerProvider(DependencyProvider contextProvider, DependencyProvider settingsProvider, DependencyProvider censusRepositoryProvider, DependencyProvider executorProvider, DependencyProvider dataStoreProvider, DependencyProvider statusReporterProvider, DependencyProvider trackerProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.censusRepositoryProvider = censusRepositoryProvider;
    this.executorProvider = executorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.statusReporterProvider = statusReporterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // The context, settings and tracker providers are cast to concrete types. They must be wired
    // with ApplicationContextFactory, CollectionManagerFactory and CollectionQueryTrackerFactory, or get fails
    // with a ClassCastException.
    Context context = ((ApplicationContextFactory)this.contextProvider).get();
    CollectionManager collectionManager = ((CollectionManagerFactory)this.settingsProvider).get();
    // The remaining four providers are cast on their results rather than on themselves. A result
    // of an unexpected type throws ClassCastException here, before the manager is built.
    CensusRepository censusRepository = (CensusRepository)this.censusRepositoryProvider.get();
    DataSourceContext executor = (DataSourceContext)this.executorProvider.get();
    FirstLaunchFlags dataStore = (FirstLaunchFlags)this.dataStoreProvider.get();
    AbstractEventLogger statusReporter = (AbstractEventLogger)this.statusReporterProvider.get();
    CollectionQueryTracker tracker = ((CollectionQueryTrackerFactory)this.trackerProvider).get();
    // A fresh manager is created on every call, even when the providers return the same objects as
    // before.
    return new FederatedAnalyticsManager(context, collectionManager, censusRepository, executor, dataStore, statusReporter, tracker);
  }
}
