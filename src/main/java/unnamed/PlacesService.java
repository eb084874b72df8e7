/*
 * Holds a Places client for place fetches, created after the API key is set up from the manifest;
 * callers use the public client field directly.
 */
package unnamed;

import android.content.Context;

public final class PlacesService {
    public static final Logger LOGGER = Logger.forInjectedClassName("com/google/android/apps/cerebra/dunlin/maps/search/PlacesServiceImpl");
    public final PlacesClient client;

    public PlacesService(Context context) {
        PlacesUtil.initApiKey(context);
        PlacesClient client = Places.createClient(context);
        this.client = client;
    }
}
