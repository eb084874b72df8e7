/*
 * Builds a new ActivityDataSource from four injected providers each time get() is called; nothing
 * is cached.
 */
package unnamed;

import android.content.Context;

public final class ActivityDataSourceProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider activityClientProvider;
    private final DependencyProvider databaseProvider;
    private final DependencyProvider featureFlagsProvider;

    public ActivityDataSourceProvider(DependencyProvider contextProvider, DependencyProvider activityClientProvider, DependencyProvider databaseProvider, DependencyProvider featureFlagsProvider) {
        this.contextProvider = contextProvider;
        this.activityClientProvider = activityClientProvider;
        this.databaseProvider = databaseProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        // The context and client providers are cast to their concrete factory types to call their
        // typed get(), so any other provider implementation there fails with a ClassCastException.
        // The database and the flags come from the generic get() and are cast afterwards.
        Context context = ((ApplicationContextFactory) this.contextProvider).get();
        AuditClientHolder activityClient = ((AuditClientHolderFactory) this.activityClientProvider).get();
        CensusRepository database = (CensusRepository) this.databaseProvider.get();
        FirstLaunchFlags featureFlags = (FirstLaunchFlags) this.featureFlagsProvider.get();
        return new ActivityDataSource(context, activityClient, database, featureFlags);
    }
}
