/*
 * Factory whose get() takes a CensusRepository from the service provider and returns a new
 * BaseModule built on it; the module provider must be a UsRegionsProvider, or the cast throws.
 */
package unnamed;

public final class AutocompleteComponentFactory implements Factory {
    private final DependencyProvider moduleProvider;
    private final DependencyProvider serviceProvider;

    public AutocompleteComponentFactory(DependencyProvider serviceProvider, DependencyProvider moduleProvider) {
        this.serviceProvider = serviceProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        CensusRepository censusRepository = (CensusRepository) serviceProvider.get();
        ((UsRegionsProvider) moduleProvider).get();

        return new BaseModule(censusRepository);
    }
}
