package unnamed;

import android.content.Context;

public final class DeviceSupportCheckerFactory implements ism {
    private final jnf applicationProvider;

    /**
     * Each call creates a new checker. Nothing is shared between calls.
     */
    public static DeviceSupportChecker provideDeviceSupportChecker(Context c) {
        return new DeviceSupportChecker(c);
    }

    @Override
    public final DeviceSupportChecker a() {
        // The context is taken from applicationProvider at the time of each call.
        return provideDeviceSupportChecker(((ise) applicationProvider).a());
    }

    public DeviceSupportCheckerFactory(jnf applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
