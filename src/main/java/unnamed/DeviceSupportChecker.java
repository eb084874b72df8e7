/*
 * Reports whether the device is supported by returning AccessibilityServiceStatus.d for the stored
 * context.
 */
package unnamed;

import android.content.Context;

public final class DeviceSupportChecker {
    private final Context context;

    public DeviceSupportChecker(Context c) {
        context = c;
    }

    public final boolean isDeviceSupported() {
        return AccessibilityServiceStatus.d(context);
    }
}
