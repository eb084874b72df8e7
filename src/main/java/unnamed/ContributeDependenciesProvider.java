package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Creates a container for contribution dependencies.
 */
public final class ContributeDependenciesProvider implements ism {
    private final jnf databaseProvider;
    private final jnf executorProvider;
    private final jnf loggerProvider;

    public ContributeDependenciesProvider(jnf databaseProvider, jnf executorProvider, jnf loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object a() {
        CensusRepository database = (CensusRepository) databaseProvider.a();
        ExecutorService executor = (ExecutorService) executorProvider.a();
        AbstractEventLogger logger = (AbstractEventLogger) loggerProvider.a();
        return new ContributeDependencies(database, executor, logger);
    }
}
