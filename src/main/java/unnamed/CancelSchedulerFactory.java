/*
 * Supplies a new CancelScheduler on each a() or get() call, pulling the Context, CensusRepository
 * and Clock from the three wrapped providers at that moment. get delegates to a, and both end in
 * the static create.
 */
package unnamed;

import android.content.Context;

public final class CancelSchedulerFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider databaseProvider;
    private final DependencyProvider clockProvider;

    /**
     * Providers are stored unresolved; nothing is fetched until a() runs.
     */
    public CancelSchedulerFactory(DependencyProvider contextProvider, DependencyProvider databaseProvider, DependencyProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final CancelScheduler a() {
        // contextProvider must be an ApplicationContextFactory; any other DependencyProvider throws ClassCastException here.
        return create(((ApplicationContextFactory) contextProvider).a(), (CensusRepository) databaseProvider.a(), (Clock) clockProvider.a());
    }

    public static CancelScheduler create(Context context, CensusRepository database, Clock clock) {
        return new CancelScheduler(context, database, clock);
    }

    @Override
    public final CancelScheduler get() {
        return a();
    }
}
