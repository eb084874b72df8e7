package unnamed;

import java.time.Instant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type converter of the setup table's home and work locations: a location is stored as a JSON
 * object of its fields, times in epoch milliseconds.
 */
public final class AddressJsonCodec {
    private AddressJsonCodec() {
    }

    /** The JSON object of the location; null for a null location. */
    public static String toJson(LocationEntity location) {
        if (location == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("id", location.id);
            json.put("dataSourceVersion", location.dataSourceVersion);
            if (location.timestamp != null) {
                json.put("timestamp", location.timestamp.toEpochMilli());
            }
            if (location.eventTimestamp != null) {
                json.put("eventTimestamp", location.eventTimestamp.toEpochMilli());
            }
            json.put("latitude", location.latitude);
            json.put("longitude", location.longitude);
            json.put("altitude", location.altitude);
            json.put("accuracy", (double) location.accuracy);
            json.put("speed", (double) location.speed);
            json.put("bearing", (double) location.bearing);
            json.put("provider", location.provider);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Location not storable: " + location, e);
        }
    }

    /** The location stored as JSON; null for NULL. */
    public static LocationEntity fromJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            return new LocationEntity(json.getLong("id"), json.getInt("dataSourceVersion"),
                    json.has("timestamp") ? Instant.ofEpochMilli(json.getLong("timestamp")) : null,
                    json.has("eventTimestamp") ? Instant.ofEpochMilli(json.getLong("eventTimestamp")) : null,
                    json.getDouble("latitude"), json.getDouble("longitude"),
                    json.getDouble("altitude"), (float) json.getDouble("accuracy"),
                    (float) json.getDouble("speed"), (float) json.getDouble("bearing"),
                    json.has("provider") ? json.getString("provider") : null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a stored location: " + text, e);
        }
    }
}
