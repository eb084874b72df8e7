package unnamed;

/**
 * Supplies a ProviderViewModelFactory backed by the given provider.
 */
public final class FragmentFactoryModule implements ism {
    private final jnf provider;

    public static FragmentFactoryModule create(jnf provider) {
        return new FragmentFactoryModule(provider);
    }

    public static ProviderViewModelFactory createFragmentFactory(jnf fragment) {
        return new ProviderViewModelFactory(fragment);
    }

    public FragmentFactoryModule(jnf provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        // Every call builds a new ProviderViewModelFactory around the same provider; no instance
        // is cached.
        return createFragmentFactory(provider);
    }
}
