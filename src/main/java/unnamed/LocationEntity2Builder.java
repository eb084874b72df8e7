package unnamed;

/**
 * Collects the parts of a LocationEntity2 as the setup screen gives them; a part not given is
 * empty (the coordinates: 0, 0).
 */
public final class LocationEntity2Builder {
    private Coordinates coordinates = Coordinates.DEFAULT_INSTANCE;
    private String postalCode = "";
    private String county = "";
    private String state = "";

    public final void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setCounty(String county) {
        this.county = county;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final LocationEntity2 build() {
        return new LocationEntity2(coordinates, postalCode, county, state);
    }
}
