package unnamed;

import java.util.List;

/** Stand-in for the Places SDK's place request: a place id and the fields wanted. */
public final class PlaceRequest {
    public final String placeId;
    public final List<PlaceField> fields;

    PlaceRequest(String placeId, List<PlaceField> fields) {
        this.placeId = placeId;
        this.fields = fields;
    }

    public static PlaceRequestBuilder builder(String placeId, List<PlaceField> fields) {
        return new PlaceRequestBuilder(placeId, fields);
    }
}
