/*
 * Dependency provider that builds a PhenotypeManager from a context provider and an executor
 * provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class PhenotypeManagerFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider executorProvider;

    public PhenotypeManagerFactory(DependencyProvider contextProvider, DependencyProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be an ApplicationContextFactory, or this cast throws.
        Context context = ((ApplicationContextFactory) contextProvider).get();
        // A non-ExecutorService result makes this cast throw ClassCastException.
        ExecutorService executor = (ExecutorService) executorProvider.get();
        // Each call builds a new manager with its own future. The protected constructor can be
        // called here because this class is in the same package.
        return new PhenotypeManager(context, executor);
    }
}
