/*
 * Initializes the Places library once, using the API key read from the app's manifest metadata.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Optional;

public final class PlacesUtil {
    private static final Logger LOGGER = Logger.forInjectedClassName("com/google/android/apps/cerebra/dunlin/maps/search/PlacesUtil");

    public static void initApiKey(Context context) {
        Optional empty = Optional.empty();
        try {
            PackageManager packageManager = context.getPackageManager();
            // 128 is PackageManager.GET_META_DATA
            empty = Optional.ofNullable(packageManager.getApplicationInfo(context.getPackageName(), 128).metaData
                    .getString("com.google.android.geo.API_KEY"));
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged, so the key stays empty and Places is left
            // uninitialized.
            LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ((LogBuilder) LOGGER.c()).withCause(e)).withInjectedLogSite("com/google/android/apps/cerebra/dunlin/maps/search/PlacesUtil", "getApiKey", 46, "PlacesUtil.java");
            logBuilder.log("com.google.android.geo.API_KEY is empty.");
        }
        // Initialization is skipped when Places is already set up, so the second of the
        // AutocompleteService and PlacesService constructors does not repeat it; it is also
        // skipped when no key was found.
        if (!Places.isInitialized() && empty.isPresent()) {
            Places.initialize(context, (String) empty.get());
        }
    }
}
