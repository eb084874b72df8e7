package unnamed;

/**
 * Each get() returns a new LevelConfigRegistry. The provider must be an ApplicationContextFactory, or the cast
 * throws.
 */
public final class LevelConfigRegistryFactory implements Factory {
    private final DependencyProvider contextProvider;

    public LevelConfigRegistryFactory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ((ApplicationContextFactory) contextProvider).get();

        return new LevelConfigRegistry();
    }
}
