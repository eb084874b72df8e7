/*
 * Supplies the cliPrevalenceStabilizationPeriodDays long, which is registered with 7. The
 * account-scoped read is chosen when DunlinFlags has an account.
 */
package unnamed;

import android.accounts.Account;

public final class CliPrevalenceStabilizationDaysSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public CliPrevalenceStabilizationDaysSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // The flag must yield a non-null Long, because longValue throws on null and the cast
        // throws on any other type.
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.cliPrevalenceStabilizationPeriodDays.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.cliPrevalenceStabilizationPeriodDays.get())).longValue();
    }
}
