/*
 * Builds a new ContributeDependencies on every call to a(). It asks each of its three providers
 * for a value and casts the results to the repository, executor and logger types.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Creates a container for contribution dependencies.
 */
public final class ContributeDependenciesProvider implements DependencyProvider {
    private final DependencyProvider databaseProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider loggerProvider;

    public ContributeDependenciesProvider(DependencyProvider databaseProvider, DependencyProvider executorProvider, DependencyProvider loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object a() {
        // The providers are queried in the order database, executor, logger. A provider that
        // yields an object of another type makes its cast throw ClassCastException.
        CensusRepository database = (CensusRepository) databaseProvider.a();
        ExecutorService executor = (ExecutorService) executorProvider.a();
        AbstractEventLogger logger = (AbstractEventLogger) loggerProvider.a();
        return new ContributeDependencies(database, executor, logger);
    }
}
