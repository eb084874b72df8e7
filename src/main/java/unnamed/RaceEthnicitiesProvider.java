/*
 * Factory that builds a new DemographicStringMetric under the fixed key "race_ethnicities" each
 * time get() is called. It pulls the context, model owner, clock, respiratory study database and
 * first-launch flags from the five injected providers, and caches nothing.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class RaceEthnicitiesProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider databaseProvider;
    private final DependencyProvider flagsProvider;

    public RaceEthnicitiesProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
                                   DependencyProvider clockProvider, DependencyProvider databaseProvider,
                                   DependencyProvider flagsProvider)
    {
        this.contextProvider = contextProvider;
        this.modelOwnerProvider = modelOwnerProvider;
        this.clockProvider = clockProvider;
        this.databaseProvider = databaseProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        // Arguments are evaluated left to right, so the providers are queried in this order. A
        // provider returning the wrong type fails here with ClassCastException, not at
        // construction.
        return new DemographicStringMetric(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (RespiratoryStudyDatabase) this.databaseProvider.get(),
            "race_ethnicities",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
