/*
 * Creates a new ActivitySignalDetailViewModel on every get(), pulling the repository and the
 * executor from two providers.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ActivitySignalDetailViewModelFactory implements DependencyProvider {
    private final DependencyProvider repositoryProvider;
    private final DependencyProvider executorProvider;

    public ActivitySignalDetailViewModelFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.repositoryProvider = dependencyProvider;
        this.executorProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        // Both providers are asked on each call. If either yields an object of another type, the
        // cast throws ClassCastException.
        return new ActivitySignalDetailViewModel((ActivitySignal) this.repositoryProvider.get(), (ExecutorService) this.executorProvider.get());
    }
}
