package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the maps utility library's spherical geometry: the distance between two
 * coordinates along the earth's surface.
 */
public final class ilh {
    /** The earth's mean radius in meters. */
    private static final double EARTH_RADIUS = 6371009;

    private ilh() {
    }

    /** The great-circle distance in meters between the two coordinates. */
    public static double a(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
