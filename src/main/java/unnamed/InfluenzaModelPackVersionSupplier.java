/*
 * Supplies the influenzaModelPackVersion long, which is registered with 2. The account's value is
 * read when DunlinFlags has an account.
 */
package unnamed;

import android.accounts.Account;

public final class InfluenzaModelPackVersionSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public InfluenzaModelPackVersionSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast assumes a DunlinFlagsSupplier, and longValue below throws on a null flag value.
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.influenzaModelPackVersion.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.influenzaModelPackVersion.get())).longValue();
    }
}
