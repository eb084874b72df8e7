package unnamed;

import android.content.Context;

/**
 * Every a() call builds a new CancelScheduler from the current provider values.
 */
public final class CancelSchedulerFactory implements ism {
    private final jnf contextProvider;
    private final jnf databaseProvider;
    private final jnf clockProvider;

    public CancelSchedulerFactory(jnf contextProvider, jnf databaseProvider, jnf clockProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final CancelScheduler a() {
        // contextProvider must be an ise; any other jnf throws ClassCastException here.
        return create(((ise) contextProvider).a(), (CensusRepository) databaseProvider.a(), (Clock) clockProvider.a());
    }

    public static CancelScheduler create(Context context, CensusRepository database, Clock clock) {
        return new CancelScheduler(context, database, clock);
    }
}
