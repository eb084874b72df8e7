package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

public final class RespiratoryViewModelFactory implements ism {
    private final jnf executor;
    private final jnf database;
    private final jnf clock;
    private final jnf syncer;

    public RespiratoryViewModelFactory(
            final jnf executor,
            final jnf database,
            final jnf clock,
            final jnf syncer) {
        this.executor = executor;
        this.database = database;
        this.clock = clock;
        this.syncer = syncer;
    }

    @Override
    public final Object a() {
        // Each call builds a new RespiratoryViewModel. Each a() result is cast, so a provider of
        // the wrong type fails here with ClassCastException.
        return new RespiratoryViewModel((ExecutorService)this.executor.a(), (RespiratoryStudyDatabase)this.database.a(), (Clock)this.clock.a(), (AbstractEventLogger)this.syncer.a());
    }
}
