package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' location entry points: the fused location client (forContext) and
 * the activity recognition client (a) of a context.
 */
public final class LocationClients {
    private LocationClients() {
    }

    public static LocationClient forContext(Context context) {
        return new LocationClient(context);
    }

    public static LocationClient a(Context context) {
        return new LocationClient(context);
    }
}
