/*
 * Builds a new RespiratoryViewModel on each a() call from the current results of the four injected
 * providers' a() calls; this class keeps no instance between calls. Each result is cast to its
 * constructor parameter type, so a provider yielding another type fails with ClassCastException
 * during a(), not at construction.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

public final class RespiratoryViewModelFactory implements DependencyProvider {
    private final DependencyProvider executor;
    private final DependencyProvider database;
    private final DependencyProvider clock;
    private final DependencyProvider syncer;

    public RespiratoryViewModelFactory(
            final DependencyProvider executor,
            final DependencyProvider database,
            final DependencyProvider clock,
            final DependencyProvider syncer) {
        this.executor = executor;
        this.database = database;
        this.clock = clock;
        this.syncer = syncer;
    }

    @Override
    public final Object a() {
        return new RespiratoryViewModel((ExecutorService)this.executor.a(), (RespiratoryStudyDatabase)this.database.a(), (Clock)this.clock.a(), (AbstractEventLogger)this.syncer.a());
    }
}
