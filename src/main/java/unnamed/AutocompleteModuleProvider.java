/*
 * Factory that returns a new AutocompleteModuleImpl on each get(). It also calls get() on both
 * providers and casts the results to AutocompleteBackend and Executor. Each provider must
 * therefore yield that type, or a ClassCastException is thrown.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AutocompleteModuleProvider implements Factory {
    private final DependencyProvider executorProvider;
    private final DependencyProvider serviceProvider;

    public AutocompleteModuleProvider(DependencyProvider serviceProvider, DependencyProvider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AutocompleteModuleImpl autocompleteModuleImpl = new AutocompleteModuleImpl();
        AutocompleteBackend autocompleteBackend = (AutocompleteBackend) serviceProvider.get();
        Executor executor = (Executor) executorProvider.get();
        return autocompleteModuleImpl;
    }
}
