/*
 * Supplies the activityTimeTransitionStabilizationPeriodHours long from a DunlinFlags built fresh
 * on every call. It calls getForAccount when an account is present and get otherwise.
 */
package unnamed;

import android.accounts.Account;

public final class ActivityTimeTransitionStabilizationHoursSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public ActivityTimeTransitionStabilizationHoursSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider has to be a DunlinFlagsSupplier, and any other type fails this cast.
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.activityTimeTransitionStabilizationPeriodHours.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.activityTimeTransitionStabilizationPeriodHours.get())).longValue();
    }
}
