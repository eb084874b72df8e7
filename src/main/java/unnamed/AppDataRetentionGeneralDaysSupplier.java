/*
 * Supplies the appDataRetentionGeneralDays long, which is registered with 179. It uses the
 * per-account value when an account is present and the global value otherwise.
 */
package unnamed;

import android.accounts.Account;

public final class AppDataRetentionGeneralDaysSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public AppDataRetentionGeneralDaysSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast assumes the wrapped provider is a DunlinFlagsSupplier.
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.appDataRetentionGeneralDays.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.appDataRetentionGeneralDays.get())).longValue();
    }
}
