package unnamed;

import android.content.Context;

/**
 * Stand-in for the Places SDK's entry point: initialize() takes the app's API key (any non-empty
 * value: the stand-in calls no server), and createClient() hands out clients that answer from the
 * addresses shipped beside it (places_addresses.txt).
 */
public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("API key must not be null or empty.");
        }
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(PlacesClient.addressBook());
    }
}
