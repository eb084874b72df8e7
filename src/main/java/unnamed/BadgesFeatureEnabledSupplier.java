/*
 * Supplies isBadgesFeatureEnabled, which is registered with false. It is read per account when
 * DunlinFlags holds an account and globally when it does not.
 */
package unnamed;

import android.accounts.Account;

public final class BadgesFeatureEnabledSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public BadgesFeatureEnabledSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // This cast only succeeds if the provider is a DunlinFlagsSupplier.
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isBadgesFeatureEnabled.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isBadgesFeatureEnabled.get())).booleanValue();
    }
}
