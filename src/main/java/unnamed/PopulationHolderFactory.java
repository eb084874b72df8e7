package unnamed;

public final class PopulationHolderFactory implements ism {
    public PopulationHolderFactory(jnf dependencyProvider) {
        this.populationsProvider = dependencyProvider;
    }

    private final jnf populationsProvider;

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
