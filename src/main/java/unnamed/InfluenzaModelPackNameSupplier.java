/*
 * Supplies the influenzaModelPackName string, which is registered with influenzamodel. It prefers
 * the per-account value and checks that the result is non-null before returning it.
 */
package unnamed;

import android.accounts.Account;

public final class InfluenzaModelPackNameSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public InfluenzaModelPackNameSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        String str = (String) (dunlinFlags.account.isPresent()
                ? DunlinFlags.influenzaModelPackName.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.influenzaModelPackName.get());
        // Strings are not unboxed, so this check is the only thing that stops a null name from
        // reaching callers.
        Preconditions.checkNotNull(str);
        return str;
    }
}
