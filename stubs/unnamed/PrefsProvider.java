package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the preference library's manager: gives the app's default shared preferences,
 * the file named after the package with "_preferences", private to the app; as a preference
 * fragment's manager, the screen it shows.
 */
public class PrefsProvider {
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences get(Context context) {
        return getDefaultSharedPreferences(context);
    }

    public static SharedPreferences defaultPreferences(Context context) {
        return getDefaultSharedPreferences(context);
    }

    public static SharedPreferences a(Context context) {
        return getDefaultSharedPreferences(context);
    }

    /** Loads the app's default preferences, so that later reads find them in memory. */
    public static void initialize(Context context) {
        getDefaultSharedPreferences(context);
    }

    // As a fragment's manager: the context its preferences are made in, whether a preference XML
    // is being read, and the screen shown.
    public final Context context;
    public boolean inflating;
    public androidx.preference.PreferenceScreen currentScreen;

    public PrefsProvider(Context context) {
        this.context = context;
    }

    public void setInflating(boolean inflating) {
        this.inflating = inflating;
    }
}
