package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the research-platform SDK's component that the application starts at launch: it
 * holds the SDK's manager, which the application initialises and then asks to sync. The SDK's
 * service is not rebuilt: the manager keeps its state in this app's preferences.
 */
public final class FlourishWrapper {
    public final Manager manager;

    public FlourishWrapper(Context context) {
        this.manager = new Manager(context.getSharedPreferences("flourish_sdk", Context.MODE_PRIVATE));
    }

    /** The SDK's manager. */
    public static final class Manager {
        private final SharedPreferences prefs;

        Manager(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void initialize() {
            prefs.edit().putBoolean("initialized", true).apply();
        }

        /** Records the time of this sync. */
        public void sync() {
            prefs.edit().putLong("last_sync_ms", System.currentTimeMillis()).apply();
        }
    }
}
