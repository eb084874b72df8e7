/*
 * Sets the boolean preference trusted_tester_welcomed to true in the preferences returned by
 * PrefsProvider.a. apply() writes it without blocking the caller.
 */
package unnamed;

import android.content.Context;

public final class TrustedTesterPrefs {
    public final Context context;

    public TrustedTesterPrefs(Context context) {
        this.context = context;
    }

    public final void markTrustedTesterWelcomed() {
        PrefsProvider.a(context).edit().putBoolean("trusted_tester_welcomed", true).apply();
    }
}
