/*
 * Supplies the isFluPilotExperimentAvailable boolean from a DunlinFlags built on every call. The
 * account-specific value is preferred when an account is present.
 */
package unnamed;

import android.accounts.Account;

public final class FluPilotExperimentAvailableSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public FluPilotExperimentAvailableSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // This fails with ClassCastException if the provider is not a DunlinFlagsSupplier.
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isFluPilotExperimentAvailable.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isFluPilotExperimentAvailable.get())).booleanValue();
    }
}
