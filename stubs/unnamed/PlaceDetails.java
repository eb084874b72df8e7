package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Places SDK's Place: the fields that a place request asked for, null for the
 * others.
 */
public final class PlaceDetails {
    public final LatLng latLng;
    public final AddressComponents addressComponents;

    PlaceDetails(LatLng latLng, AddressComponents addressComponents) {
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }
}
