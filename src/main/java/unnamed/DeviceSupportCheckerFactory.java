/*
 * Creates a new DeviceSupportChecker on each a() call from the application context, and
 * provideDeviceSupportChecker builds one directly from any Context. applicationProvider must be an
 * ApplicationContextFactory, or the cast throws.
 */
package unnamed;

import android.content.Context;

public final class DeviceSupportCheckerFactory implements DependencyProvider {
    private final DependencyProvider applicationProvider;

    public static DeviceSupportChecker provideDeviceSupportChecker(Context c) {
        return new DeviceSupportChecker(c);
    }

    @Override
    public final DeviceSupportChecker a() {
        return provideDeviceSupportChecker(((ApplicationContextFactory) applicationProvider).a());
    }

    public DeviceSupportCheckerFactory(DependencyProvider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
