/*
 * Provider that builds a new PopulationHolder on each a() or get() call from the map the wrapped
 * provider supplies at that moment.
 */
package unnamed;

public final class PopulationHolderFactory implements DependencyProvider {
    public PopulationHolderFactory(DependencyProvider dependencyProvider) {
        this.populationsProvider = dependencyProvider;
    }

    private final DependencyProvider populationsProvider;

    @Override
    public final PopulationHolder a() {
        ImmutableMap map;
        map = (ImmutableMap) populationsProvider.a();
        return new PopulationHolder(map);
    }

    /**
     * Delegates to a(), so both entry points build a fresh holder.
     */
    @Override
    public final PopulationHolder get() {
        return a();
    }
}
