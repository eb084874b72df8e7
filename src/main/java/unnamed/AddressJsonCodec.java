package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type converter of the setup table's home and work addresses: an address is stored as a JSON
 * object of its coordinates (latitude, longitude), postal code, county and state.
 */
public final class AddressJsonCodec {
    private AddressJsonCodec() {
    }

    /** The JSON object of the address; null for a null address. */
    public static String toJson(LocationEntity2 address) {
        if (address == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            if (address.coordinates != null) {
                JSONObject coordinates = new JSONObject();
                coordinates.put("latitude", address.coordinates.latitude);
                coordinates.put("longitude", address.coordinates.longitude);
                json.put("coordinates", coordinates);
            }
            json.putOpt("postalCode", address.postalCode);
            json.putOpt("county", address.county);
            json.putOpt("state", address.state);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Address not storable: " + address, e);
        }
    }

    /** The address stored as JSON; null for NULL. */
    public static LocationEntity2 fromJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            Coordinates coordinates = null;
            JSONObject stored = json.optJSONObject("coordinates");
            if (stored != null) {
                SignalValueBuilder builder = Coordinates.DEFAULT_INSTANCE.createBuilder();
                ((Coordinates) builder.instance).latitude = stored.getDouble("latitude");
                ((Coordinates) builder.instance).longitude = stored.getDouble("longitude");
                coordinates = (Coordinates) builder.build();
            }
            return new LocationEntity2(coordinates, json.optString("postalCode", null),
                    json.optString("county", null), json.optString("state", null));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a stored address: " + text, e);
        }
    }
}
