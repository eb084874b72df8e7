package unnamed;

/**
 * Factory for {@link CollectionManager}
 */
public final class CollectionManagerFactory implements ism {

    private final jnf populationsProvider;
    private final jnf executorProvider;
    /**
     * This provider supplies the pendingFuture argument.
     */
    private final jnf cpuProvider;
    private final jnf statsStoreProvider;
    private final jnf eligibilityProvider;
    private final jnf clockProvider;
    private final jnf statusReporterProvider;
    private final jnf metricsProvider;
    private final jnf settingsProvider;

    public static CollectionManager create(how populations, ibq executor, ibp pendingFuture, UnregisterJobScheduler unregisterJobScheduler, CollectionQueryTracker eligibility, jnf dependencyProvider, AbstractEventLogger abstractEventLogger, hze metrics, FirstLaunchFlags settings) {
        return new CollectionManager(populations, executor, pendingFuture, unregisterJobScheduler, eligibility, dependencyProvider, abstractEventLogger, metrics, settings);
    }

    @Override
    public final CollectionManager a() {
        // cpuProvider and eligibilityProvider are cast to concrete factory types and called
        // directly, so they must be those types. clockProvider is passed through unresolved. Each
        // call builds a new manager.
        return create((how) this.populationsProvider.a(), (ibq) this.executorProvider.a(), ((AvailabilitiesProvider) cpuProvider).a(), (UnregisterJobScheduler) statsStoreProvider.a(), ((CollectionQueryTrackerFactory) eligibilityProvider).a(), this.clockProvider, (AbstractEventLogger) statusReporterProvider.a(), (hze) metricsProvider.a(), (FirstLaunchFlags) settingsProvider.a());
    }

    /**
     * Position matters: the nth provider fills the nth field. Swapping two still compiles but
     * fails at the casts in a().
     */
    public CollectionManagerFactory(jnf dependencyProvider, jnf dependencyProvider2, jnf dependencyProvider3, jnf dependencyProvider4, jnf dependencyProvider5, jnf dependencyProvider6, jnf dependencyProvider7, jnf dependencyProvider8, jnf dependencyProvider9) {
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
}
