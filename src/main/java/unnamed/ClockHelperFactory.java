/*
 * Dependency provider that first pulls a CensusRepository and an ExecutorService from its two
 * providers, then returns a ClockHelper.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ClockHelperFactory implements DependencyProvider {
    private final DependencyProvider repositoryProvider;
    private final DependencyProvider executorProvider;

    public ClockHelperFactory(DependencyProvider repositoryProvider, DependencyProvider executorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        CensusRepository repository = (CensusRepository) repositoryProvider.get();
        ExecutorService executor = (ExecutorService) executorProvider.get();
        return new ClockHelper();
    }
}
