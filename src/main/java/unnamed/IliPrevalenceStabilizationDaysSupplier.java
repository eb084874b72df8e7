/*
 * Supplies the iliPrevalenceStabilizationPeriodDays long, which is registered with 16. The
 * per-account value takes precedence whenever an account is present.
 */
package unnamed;

import android.accounts.Account;

public final class IliPrevalenceStabilizationDaysSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public IliPrevalenceStabilizationDaysSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a DunlinFlagsSupplier, and this cast enforces that.
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.iliPrevalenceStabilizationPeriodDays.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.iliPrevalenceStabilizationPeriodDays.get())).longValue();
    }
}
