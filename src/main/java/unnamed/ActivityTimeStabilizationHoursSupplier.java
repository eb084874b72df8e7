/*
 * Supplies the activityTimeStabilizationPeriodHours long flag, which is registered with 0. The
 * account-specific value is preferred whenever the DunlinFlags account is present.
 */
package unnamed;

import android.accounts.Account;

public final class ActivityTimeStabilizationHoursSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public ActivityTimeStabilizationHoursSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // A null flag value would throw on longValue, and the result is boxed again as a Long.
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.activityTimeStabilizationPeriodHours.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.activityTimeStabilizationPeriodHours.get())).longValue();
    }
}
