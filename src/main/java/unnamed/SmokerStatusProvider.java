package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

/**
 * Supplies a DemographicStringMetric keyed "smoker_status" and backed by RespiratoryStudyDatabase,
 * with the same shape as RaceEthnicitiesProvider apart from the key.
 */
public final class SmokerStatusProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider databaseProvider;
    private final DependencyProvider flagsProvider;

    public SmokerStatusProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        // Each call creates a new metric and calls every provider in argument order. A provider
        // yielding another type throws ClassCastException at its cast.
        return new DemographicStringMetric(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (RespiratoryStudyDatabase) this.databaseProvider.get(),
            "smoker_status",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
