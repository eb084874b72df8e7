/*
 * Creates a new RespiratoryStudyStatusChecker on every get from five dependencies fetched at that
 * moment; nothing is cached. The context provider is cast to its concrete factory type, while the
 * other four are used through the provider interface.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class RespiratoryStudyStatusCheckerFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider preferencesProvider;
    private final DependencyProvider databaseProvider;
    /**
     * Supplies the StudyRegistry the checker uses to find the study and its contributing state.
     */
    private final DependencyProvider taskRegistryProvider;
    private final DependencyProvider clockProvider;

    @Override
    public final Object get() {
        // Casts the context provider to ApplicationContextFactory, so any other provider type throws
        // ClassCastException.
        Context context = ((ApplicationContextFactory) this.contextProvider).get();
        // Each remaining result is cast to its expected type, so a mismatched provider throws
        // ClassCastException during get.
        StudyPrefs studyPrefs = (StudyPrefs) this.preferencesProvider.get();
        RespiratoryStudyDatabase database = (RespiratoryStudyDatabase) this.databaseProvider.get();
        StudyRegistry registry = (StudyRegistry) this.taskRegistryProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        return new RespiratoryStudyStatusChecker(context, studyPrefs, database, registry, clock);
    }

    /**
     * Providers are stored uncalled, so all dependencies are resolved lazily at each get.
     */
    public RespiratoryStudyStatusCheckerFactory(DependencyProvider contextProvider, DependencyProvider preferencesProvider, DependencyProvider databaseProvider, DependencyProvider taskRegistryProvider, DependencyProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.databaseProvider = databaseProvider;
        this.taskRegistryProvider = taskRegistryProvider;
        this.clockProvider = clockProvider;
    }
}
