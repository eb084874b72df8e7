/*
 * Converts a Coordinates value into a LatLng with the same latitude and longitude; the private
 * constructor leaves INSTANCE as the shared instance.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngConverter implements ValueConverter {
  public static final ValueConverter INSTANCE = new LatLngConverter();

  @Override
  public final Object convert(Object o) {
    Coordinates coordinates = (Coordinates) o;
    return new LatLng(coordinates.latitude, coordinates.longitude);
  }

  private LatLngConverter() {}
}
