package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Labels a position HOME, WORK or OTHER by its distance to the home and work places of the setup
 * response.
 */
final class LocationClassifier {
    private LocationClassifier() {
    }

    /** The places of the given address coordinates, as LatLng. */
    static ImmutableList toPlaces(ImmutableList entries) {
        ImmutableList.Builder places = ImmutableList.w();
        for (Object coordinates : entries) {
            places.g(LatLngConverter.INSTANCE.convert(coordinates));
        }
        return places.f();
    }

    /**
     * The category of the nearer kind of place when it lies within outerRadius meters and the other
     * kind does not; when both kinds lie within outerRadius, only a position within innerRadius of
     * the nearer one takes its category. Anything else is OTHER.
     */
    static LocationCategory classify(LatLng latLng, double innerRadius, double outerRadius,
            ImmutableList homePlaces, ImmutableList workPlaces) {
        double home = nearest(latLng, homePlaces);
        double work = nearest(latLng, workPlaces);
        LocationCategory category = home <= work ? LocationCategory.HOME : LocationCategory.WORK;
        double near = Math.min(home, work);
        double far = Math.max(home, work);
        if (near <= innerRadius || (near <= outerRadius && far > outerRadius)) {
            return category;
        }
        return LocationCategory.OTHER;
    }

    /** The distance in meters to the nearest of the places; infinite when there are none. */
    private static double nearest(LatLng latLng, ImmutableList places) {
        double nearest = Double.POSITIVE_INFINITY;
        for (Object place : places) {
            nearest = Math.min(nearest, ilh.a(latLng, (LatLng) place));
        }
        return nearest;
    }
}
