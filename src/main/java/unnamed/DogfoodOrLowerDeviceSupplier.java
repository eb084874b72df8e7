/*
 * Supplies the isDogfoodOrLowerDevice boolean, which is registered with false. The
 * account-specific value is used whenever DunlinFlags carries an account.
 */
package unnamed;

import android.accounts.Account;

public final class DogfoodOrLowerDeviceSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public DogfoodOrLowerDeviceSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // This fails with ClassCastException unless the provider is a DunlinFlagsSupplier.
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isDogfoodOrLowerDevice.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isDogfoodOrLowerDevice.get())).booleanValue();
    }
}
