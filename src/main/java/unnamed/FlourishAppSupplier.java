/*
 * Supplies the isFlourishApp boolean, which is registered with false. It calls getForAccount when
 * an account is present and get otherwise.
 */
package unnamed;

import android.accounts.Account;

public final class FlourishAppSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public FlourishAppSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // booleanValue throws on a null flag value, and the result is boxed again as a Boolean.
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isFlourishApp.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isFlourishApp.get())).booleanValue();
    }
}
