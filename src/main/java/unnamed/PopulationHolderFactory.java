package unnamed;

public final class PopulationHolderFactory implements DependencyProvider {
    public PopulationHolderFactory(DependencyProvider dependencyProvider) {
        this.populationsProvider = dependencyProvider;
    }

    private final DependencyProvider populationsProvider;

    /**
     * Each call resolves the provider again and returns a new holder.
     */
    @Override
    public final PopulationHolder a() {
        how map;
        map = (how) populationsProvider.a();
        return new PopulationHolder(map);
    }
}
