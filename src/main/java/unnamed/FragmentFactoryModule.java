/*
 * Provider that wraps another provider in a new ProviderViewModelFactory on each call to a(). The
 * wrapped provider is not queried until that factory's b() is called.
 */
package unnamed;

/**
 * Supplies a ProviderViewModelFactory backed by the given provider.
 */
public final class FragmentFactoryModule implements DependencyProvider {
    private final DependencyProvider provider;

    public static FragmentFactoryModule create(DependencyProvider provider) {
        return new FragmentFactoryModule(provider);
    }

    public static ProviderViewModelFactory createFragmentFactory(DependencyProvider fragment) {
        return new ProviderViewModelFactory(fragment);
    }

    public FragmentFactoryModule(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        return createFragmentFactory(provider);
    }
}
