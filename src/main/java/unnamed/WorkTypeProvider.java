/*
 * Builds a RespiratoryStudyFeature keyed "work_type" on each get(), from the context, model owner,
 * clock, respiratory study database and first-launch flags. It takes the same inputs as the
 * demographic metric factories but constructs a different feature type, and keeps no instance
 * between calls.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class WorkTypeProvider implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider modelOwnerProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider databaseProvider;
    private final DependencyProvider flagsProvider;

    public WorkTypeProvider(DependencyProvider contextProvider, DependencyProvider modelOwnerProvider,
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
        // Providers run left to right as listed, so the database provider is queried after the
        // clock and before the flags.
        return new RespiratoryStudyFeature(
            (DataSourceContext) this.contextProvider.get(),
            (ModelOwner) this.modelOwnerProvider.get(),
            (Clock) this.clockProvider.get(),
            (RespiratoryStudyDatabase) this.databaseProvider.get(),
            "work_type",
            (FirstLaunchFlags) this.flagsProvider.get()
        );
    }
}
