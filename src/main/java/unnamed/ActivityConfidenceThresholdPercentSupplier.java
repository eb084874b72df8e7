/*
 * Returns the long registered as activityConfidenceThresholdPercent in DunlinFlags, read through a
 * DunlinFlags that the wrapped supplier builds on each call.
 */
package unnamed;

import android.accounts.Account;

public final class ActivityConfidenceThresholdPercentSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public ActivityConfidenceThresholdPercentSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    // Reads the account-scoped value when an account is present.
    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // Unboxing throws if the flag yields null, and the long is boxed back into a Long because
        // get returns Object.
        return ((Long) (dunlinFlags.account.isPresent()
                ? DunlinFlags.activityConfidenceThresholdPercent.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.activityConfidenceThresholdPercent.get())).longValue();
    }
}
