/*
 * Supplies the isActivityTransitionEventEnabled boolean, which is registered with false. The
 * account-scoped value is read when DunlinFlags carries an account.
 */
package unnamed;

import android.accounts.Account;

public final class ActivityTransitionEventEnabledSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public ActivityTransitionEventEnabledSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // booleanValue throws if the flag yields null, and the primitive is boxed again for the
        // Object return.
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isActivityTransitionEventEnabled.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isActivityTransitionEventEnabled.get())).booleanValue();
    }
}
