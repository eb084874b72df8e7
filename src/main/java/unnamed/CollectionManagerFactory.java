/*
 * Builds a CollectionManager on demand from nine injected providers. Each a() or get() call
 * resolves eight of them through their own a() and hands the clock provider over unresolved. It
 * then constructs a new manager through create, so nothing is cached between calls.
 */
package unnamed;

/**
 * Factory for {@link CollectionManager}
 */
public final class CollectionManagerFactory implements DependencyProvider {

    private final DependencyProvider populationsProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider cpuProvider;
    private final DependencyProvider statsStoreProvider;
    private final DependencyProvider eligibilityProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider statusReporterProvider;
    private final DependencyProvider metricsProvider;
    private final DependencyProvider settingsProvider;

    /**
     * Thin static wrapper over the CollectionManager constructor that forwards the arguments in
     * the same order, with metrics before settings.
     */
    public static CollectionManager create(ImmutableMap populations, DataSourceContext executor, ListenableFuture pendingFuture, UnregisterJobScheduler unregisterJobScheduler, CollectionQueryTracker eligibility, DependencyProvider dependencyProvider, AbstractEventLogger abstractEventLogger, Clock metrics, FirstLaunchFlags settings) {
        return new CollectionManager(populations, executor, pendingFuture, unregisterJobScheduler, eligibility, dependencyProvider, abstractEventLogger, metrics, settings);
    }

    @Override
    public final CollectionManager a() {
        // The third and fifth providers are cast to AvailabilitiesProvider and
        // CollectionQueryTrackerFactory before their a() is called, so any other provider type in
        // those slots fails here with ClassCastException rather than at construction;
        // clockProvider is passed as a provider, not as a resolved value.
        return create((ImmutableMap) this.populationsProvider.a(), (DataSourceContext) this.executorProvider.a(), ((AvailabilitiesProvider) cpuProvider).a(), (UnregisterJobScheduler) statsStoreProvider.a(), ((CollectionQueryTrackerFactory) eligibilityProvider).a(), this.clockProvider, (AbstractEventLogger) statusReporterProvider.a(), (Clock) metricsProvider.a(), (FirstLaunchFlags) settingsProvider.a());
    }

    /**
     * The parameter order fixes each slot: populations, executor, availabilities, stats store,
     * eligibility tracker factory, clock, status reporter, metrics, settings.
     */
    public CollectionManagerFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7, DependencyProvider dependencyProvider8, DependencyProvider dependencyProvider9) {
        this.populationsProvider = dependencyProvider;
        this.executorProvider = dependencyProvider2;
        this.cpuProvider = dependencyProvider3;
        this.statsStoreProvider = dependencyProvider4;
        this.eligibilityProvider = dependencyProvider5;
        this.clockProvider = dependencyProvider6;
        this.statusReporterProvider = dependencyProvider7;
        this.metricsProvider = dependencyProvider8;
        this.settingsProvider = dependencyProvider9;
    }

    @Override
    public final CollectionManager get() {
        return a();
    }
}
