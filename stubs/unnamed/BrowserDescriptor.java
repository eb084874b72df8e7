package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Stand-in for AppAuth's browser choice: the package of the first installed browser (an activity
 * that views http links), and whether it is driven as a custom tab, which needs the browser's
 * custom tabs service.
 */
public final class BrowserDescriptor {
    public final String packageName;
    public final Boolean useCustomTab;

    public BrowserDescriptor(String packageName, Boolean useCustomTab) {
        this.packageName = packageName;
        this.useCustomTab = useCustomTab;
    }

    /** The browser to sign in with, or null when the device has none. */
    public static BrowserDescriptor select(Context context) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> browsers = context.getPackageManager().queryIntentActivities(view, 0);
        if (browsers.isEmpty()) {
            return null;
        }
        String packageName = browsers.get(0).activityInfo.packageName;
        Intent tabs = new Intent(CustomTabManager.ACTION_CUSTOM_TABS_SERVICE).setPackage(packageName);
        return new BrowserDescriptor(packageName, context.getPackageManager().resolveService(tabs, 0) != null);
    }
}
