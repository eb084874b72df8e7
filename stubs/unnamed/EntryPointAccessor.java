package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for the injection runtime's entry-point lookup: the application holds the generated
 * component, and the component is the entry point that the caller asks for.
 */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static <T> T fromContext(Context context, Class<T> entryPoint) {
        Object application = context.getApplicationContext();
        if (!(application instanceof ComponentProvider)) {
            throw new IllegalStateException("Application does not hold a component: " + application);
        }
        return entryPoint.cast(((ComponentProvider) application).getGeneratedComponent());
    }

    public static Object get(Context context, Class entryPoint) {
        return fromContext(context, entryPoint);
    }

    public static <T> T a(Context context, Class<T> entryPoint) {
        return fromContext(context, entryPoint);
    }

    // The county lookup calls two geometry helpers under this class's name as well.

    /** Metres per degree of longitude at the latitude: 111 km times the latitude's cosine. */
    public static double cosine(double latitude) {
        return 111_000 * Math.cos(Math.toRadians(latitude));
    }

    /**
     * The distance in metres from the point to the polygon, whose points are its outline: 0 inside
     * it, else the great-circle distance to the nearest point of its edges.
     */
    public static double distanceToShape(Coordinates point, GeographicShapeSet polygon) {
        List ring = polygon.points;
        LatLng source = new LatLng(point.latitude, point.longitude);
        double scale = Math.cos(Math.toRadians(point.latitude));
        boolean inside = false;
        double nearest = Double.POSITIVE_INFINITY;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            Coordinates a = (Coordinates) ring.get(j);
            Coordinates b = (Coordinates) ring.get(i);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < a.longitude + (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude)) {
                inside = !inside;
            }
            // The edge's point nearest to the source, found in a plane whose longitudes are scaled by the cosine.
            double ex = (b.longitude - a.longitude) * scale;
            double ey = b.latitude - a.latitude;
            double length = ex * ex + ey * ey;
            double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((point.longitude - a.longitude) * scale * ex + (point.latitude - a.latitude) * ey) / length));
            nearest = Math.min(nearest, ilh.a(source, new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude))));
        }
        return inside ? 0 : nearest;
    }
}
