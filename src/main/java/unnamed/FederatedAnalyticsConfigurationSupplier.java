/*
 * Supplies the federatedAnalyticsConfiguration proto flag, read per account when DunlinFlags has
 * an account. It returns the message object itself rather than an unboxed primitive.
 */
package unnamed;

import android.accounts.Account;

public final class FederatedAnalyticsConfigurationSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public FederatedAnalyticsConfigurationSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        FederatedAnalyticsConfiguration configuration = (FederatedAnalyticsConfiguration) (dunlinFlags.account.isPresent()
                ? DunlinFlags.federatedAnalyticsConfiguration.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.federatedAnalyticsConfiguration.get());
        // Rejects a null configuration before returning it, since no unboxing step here would
        // catch null the way it does in the long and boolean suppliers.
        Preconditions.checkNotNull(configuration);
        return configuration;
    }
}
