/*
 * Supplies the isEmployee boolean from a fresh DunlinFlags, using getForAccount when an account is
 * present.
 */
package unnamed;

import android.accounts.Account;

public final class EmployeeSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public EmployeeSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // Unboxing throws if the flag yields null, and the result is boxed again for the Object
        // return.
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isEmployee.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isEmployee.get())).booleanValue();
    }
}
