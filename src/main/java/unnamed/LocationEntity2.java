package unnamed;

/**
 * An address given in the respiratory study's setup: its coordinates, postal code, county and
 * state. The setup response stores one for home and, if given, one for the primary work place.
 */
public final class LocationEntity2 {
    public final Coordinates coordinates;
    public final String postalCode;
    public final String county;
    public final String state;

    /** The coordinates under the name the work/home signal reads. */
    public final Coordinates entries;

    /** The state under the name the study's features read. */
    public final String stateName;

    public LocationEntity2(Coordinates coordinates, String postalCode, String county, String state) {
        this.coordinates = coordinates;
        this.postalCode = postalCode;
        this.county = county;
        this.state = state;
        this.entries = coordinates;
        this.stateName = state;
    }

    public static LocationEntity2Builder builder() {
        return new LocationEntity2Builder();
    }
}
