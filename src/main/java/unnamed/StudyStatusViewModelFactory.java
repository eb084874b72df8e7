/*
 * Builds a fresh StudyStatusViewModel on each get call, pulling its executor, database and
 * preferences store from three injected providers at that moment rather than at construction.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

/** A factory that returns view model instances wired for a study activity's dependencies. */
public final class StudyStatusViewModelFactory implements DependencyProvider {

    public StudyStatusViewModelFactory(
            DependencyProvider executorProvider,
            DependencyProvider databaseProvider,
            DependencyProvider storeProvider) {
        this.executorProvider = executorProvider;
        this.databaseProvider = databaseProvider;
        this.storeProvider = storeProvider;
    }

    private final DependencyProvider executorProvider;

    private final DependencyProvider databaseProvider;

    private final DependencyProvider storeProvider;

    @Override
    public Object get() {
        // Each provider's result is cast to its expected type, so a provider returning another
        // type fails here with ClassCastException. Because each call makes a new instance,
        // returned view models do not share lastCount or lock.
        return new StudyStatusViewModel(
                (ExecutorService) executorProvider.get(),
                (RespiratoryStudyDatabase) databaseProvider.get(),
                (StudyPrefs) storeProvider.get());
    }
}
