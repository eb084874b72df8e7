/*
 * Supplies the federatedPopulationPrefix string, taking the per-account value when an account is
 * present, and refuses to return null.
 */
package unnamed;

import android.accounts.Account;

public final class FederatedPopulationPrefixSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public FederatedPopulationPrefixSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        String str = (String) (dunlinFlags.account.isPresent()
                ? DunlinFlags.federatedPopulationPrefix.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.federatedPopulationPrefix.get());
        // Unlike the long and boolean suppliers, no unboxing step would fail on null here, so this
        // check is what rejects a null prefix.
        Preconditions.checkNotNull(str);
        return str;
    }
}
