package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Whether the person has turned on this app's accessibility service.
 */
final class AccessibilityServiceStatus {

    private AccessibilityServiceStatus() {
    }

    /**
     * Reads the enabled services from the secure settings, each a flattened component name split
     * by ':', and answers true when one of them belongs to this app's package.
     */
    static boolean d(Context context) {
        String enabledServices = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabledServices)) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabledServices);
        for (String service : splitter) {
            ComponentName component = ComponentName.unflattenFromString(service);
            if (component != null && component.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
