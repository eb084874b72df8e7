/*
 * Dependency provider that builds a new StatusViewModel on each get, from an executor and a
 * feedback sender.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StatusViewModelProvider implements DependencyProvider {
    private final DependencyProvider executorProvider;
    private final DependencyProvider repositoryProvider;

    public StatusViewModelProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.executorProvider = dependencyProvider;
        this.repositoryProvider = dependencyProvider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The repository provider must be the concrete sender provider type, or this cast throws
        // ClassCastException.
        return new StatusViewModel((Executor) this.executorProvider.get(), ((SalesforceFeedbackSenderProvider) this.repositoryProvider).get());
    }
}
