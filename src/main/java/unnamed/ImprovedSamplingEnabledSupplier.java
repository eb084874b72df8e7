/*
 * Supplies the isImprovedSamplingEnabled boolean, which is registered with true. The
 * account-scoped value is read when DunlinFlags holds an account.
 */
package unnamed;

import android.accounts.Account;

public final class ImprovedSamplingEnabledSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public ImprovedSamplingEnabledSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // Unboxing fails on null, and the boolean is boxed again because get returns Object.
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isImprovedSamplingEnabled.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isImprovedSamplingEnabled.get())).booleanValue();
    }
}
