package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Stand-in for the custom tabs library's intent builder: a VIEW intent that opens in a custom tab
 * of the session's browser.
 */
public final class CustomTabIntentBuilder {
    public final Object intent = new Intent(Intent.ACTION_VIEW);

    public CustomTabIntentBuilder(CustomTabHandle session) {
        ((Intent) intent).putExtra("android.support.customtabs.extra.SESSION", (String) null);
        if (session != null && session.target instanceof ComponentName) {
            ((Intent) intent).setPackage(((ComponentName) session.target).getPackageName());
        }
    }

    public CustomTabHandle build() {
        return new CustomTabHandle(null, intent, null);
    }
}
