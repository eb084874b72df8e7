/*
 * Supplies the homeClassificationDistanceThresholdMeters long, which is registered with 200. It
 * reads the account's value when DunlinFlags has an account and the global value otherwise.
 */
package unnamed;

import android.accounts.Account;

public final class HomeClassificationDistanceThresholdSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public HomeClassificationDistanceThresholdSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // The value passes through unchanged, and a null result throws on longValue.
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.homeClassificationDistanceThresholdMeters.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.homeClassificationDistanceThresholdMeters.get())).longValue();
    }
}
