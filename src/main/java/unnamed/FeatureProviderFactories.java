/*
 * Exposes one shared DateFeatureProviderFactory; each get() on it still builds a new provider.
 */
package unnamed;

public final class FeatureProviderFactories {
    public static final DateFeatureProviderFactory PROVIDER_FACTORY = new DateFeatureProviderFactory();
}
