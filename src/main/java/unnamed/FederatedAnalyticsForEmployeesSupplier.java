/*
 * Supplies isFederatedAnalyticsFeatureEnabledForEmployees, which is registered with true. It
 * prefers getForAccount when an account is present and falls back to the global get otherwise.
 */
package unnamed;

import android.accounts.Account;

public final class FederatedAnalyticsForEmployeesSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public FederatedAnalyticsForEmployeesSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // This field's name differs from its registered key. The unboxed boolean is boxed again
        // for the Object return.
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isFederatedAnalyticsFeatureEnabledForEmployees.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isFederatedAnalyticsFeatureEnabledForEmployees.get())).booleanValue();
    }
}
