/*
 * Supplies the influenzaModelPackUrl string, chosen per account when an account is present, and
 * rejects a null result before returning it.
 */
package unnamed;

import android.accounts.Account;

public final class InfluenzaModelPackUrlSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public InfluenzaModelPackUrlSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        String str = (String) (dunlinFlags.account.isPresent()
                ? DunlinFlags.influenzaModelPackUrl.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.influenzaModelPackUrl.get());
        // Only null is rejected here, and any other string is returned unchanged.
        Preconditions.checkNotNull(str);
        return str;
    }
}
