/*
 * Supplies the featureProviderCacheSize long, which is registered with 14. The per-account read is
 * used when an account is present and the global read otherwise.
 */
package unnamed;

import android.accounts.Account;

public final class FeatureProviderCacheSizeSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public FeatureProviderCacheSizeSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Assumes the provider is a DunlinFlagsSupplier.
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.featureProviderCacheSize.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.featureProviderCacheSize.get())).longValue();
    }
}
