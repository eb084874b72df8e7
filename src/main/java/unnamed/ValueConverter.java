package unnamed;

/** Converts one value into another, such as stored coordinates into a LatLng. */
public interface ValueConverter {
    Object convert(Object value);
}
