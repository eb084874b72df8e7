package unnamed;

/** Stand-in for the Places SDK's place response: the place fetched. */
public final class PlaceResponse {
    public final PlaceDetails place;

    PlaceResponse(PlaceDetails place) {
        this.place = place;
    }
}
