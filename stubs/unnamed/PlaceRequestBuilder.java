/*
 * Hands place id and fields to build().
 */
package unnamed;

import java.util.List;

/** Stand-in for the Places SDK's place request builder. */
public final class PlaceRequestBuilder {
    private final String placeId;
    private final List<PlaceField> fields;

    PlaceRequestBuilder(String placeId, List<PlaceField> fields) {
        this.placeId = placeId;
        this.fields = fields;
    }

    public PlaceRequest build() {
        return new PlaceRequest(placeId, fields);
    }
}
