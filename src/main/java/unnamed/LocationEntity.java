/*
 * Mutable value record for one location fix, with public fields for ids, two Instants,
 * coordinates, accuracy, speed, bearing and provider. equals, hashCode and toString all cover the
 * same eleven fields. create fills those fields through LocationEntityBuilder rather than through
 * the eleven-argument constructor.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.time.Instant;

/**
 * Entity describing a location event.
 */
public final class LocationEntity {
  public long id;

  public int dataSourceVersion;

  public Instant timestamp;

  public Instant eventTimestamp;

  public double latitude;

  public double longitude;

  public double altitude;

  public float accuracy;

  public float speed;

  public float bearing;

  public String provider;

  public LocationEntity() {}

  /**
   * Builds a fresh LatLng from latitude and longitude on every call; altitude and the other fields
   * are not carried over.
   */
  public LatLng getLatLng() {
    return new LatLng(latitude, longitude);
  }

  /**
   * Doubles and floats are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ,
   * which matches hashCode. timestamp, eventTimestamp and provider are dereferenced on this
   * object, so they must be non-null here or a NullPointerException is thrown.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationEntity) {
      LocationEntity that = (LocationEntity) o;
      return this.id == that.id
          && this.dataSourceVersion == that.dataSourceVersion
          && this.timestamp.equals(that.timestamp)
          && this.eventTimestamp.equals(that.eventTimestamp)
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
          && Double.doubleToLongBits(this.altitude) == Double.doubleToLongBits(that.altitude)
          && Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(that.accuracy)
          && Float.floatToIntBits(this.speed) == Float.floatToIntBits(that.speed)
          && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(that.bearing)
          && this.provider.equals(that.provider);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and then
    // XORs in that field's hash, so equal objects give equal results.
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits. For id = (1L << 32) | 5, the high half 1 XORed with the
    // whole value leaves 4 in the low half, so 4 is mixed in.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= dataSourceVersion;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= eventTimestamp.hashCode();
    h *= 1000003;
    // Applies the same high-XOR-low fold to the raw bits, which is the value Double.hashCode
    // returns.
    h ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(altitude) >>> 32) ^ Double.doubleToLongBits(altitude));
    h *= 1000003;
    h ^= Float.floatToIntBits(accuracy);
    h *= 1000003;
    h ^= Float.floatToIntBits(speed);
    h *= 1000003;
    h ^= Float.floatToIntBits(bearing);
    h *= 1000003;
    h ^= provider.hashCode();
    return h;
  }

  @Override
  public String toString() {
    long id = this.id;
    int dataSourceVersion = this.dataSourceVersion;
    // String.valueOf turns a null Instant into the text null instead of throwing.
    String timestampString = String.valueOf(timestamp);
    String eventTimestampString = String.valueOf(eventTimestamp);
    double latitude = this.latitude;
    double longitude = this.longitude;
    double altitude = this.altitude;
    float accuracy = this.accuracy;
    float speed = this.speed;
    float bearing = this.bearing;
    String provider = this.provider;
    // Initial capacity only: the lengths of the three variable-length strings plus 290 for the
    // labels and numbers. StringBuilder grows if the text turns out longer.
    StringBuilder sb = new StringBuilder(
        String.valueOf(timestampString).length()
        + 290
        + String.valueOf(eventTimestampString).length()
        + String.valueOf(provider).length());
    sb.append("LocationEntity{id=");
    sb.append(id);
    sb.append(", dataSourceVersion=");
    sb.append(dataSourceVersion);
    sb.append(", timestamp=");
    sb.append(timestampString);
    sb.append(", eventTimestamp=");
    sb.append(eventTimestampString);
    sb.append(", latitude=");
    sb.append(latitude);
    sb.append(", longitude=");
    sb.append(longitude);
    sb.append(", altitude=");
    sb.append(altitude);
    sb.append(", accuracy=");
    sb.append(accuracy);
    sb.append(", speed=");
    sb.append(speed);
    sb.append(", bearing=");
    sb.append(bearing);
    sb.append(", provider=");
    sb.append(provider);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Assigns the arguments as given, with no null or range checks.
   */
  public LocationEntity(long id, int dataSourceVersion, Instant timestamp, Instant eventTimestamp,
      double latitude, double longitude, double altitude, float accuracy, float speed,
      float bearing, String provider) {
    this.id = id;
    this.dataSourceVersion = dataSourceVersion;
    this.timestamp = timestamp;
    this.eventTimestamp = eventTimestamp;
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.accuracy = accuracy;
    this.speed = speed;
    this.bearing = bearing;
    this.provider = provider;
  }

  /**
   * Sets each of the eleven values on a fresh builder in turn, then returns the result of build.
   */
  public static LocationEntity create(long id, int dataSourceVersion, Instant timestamp,
      Instant eventTimestamp, double latitude, double longitude, double altitude, float accuracy,
      float speed, float bearing, String provider) {
    LocationEntityBuilder builder = builder();
    builder.setId(id);
    builder.setDataSourceVersion(dataSourceVersion);
    builder.setTimestamp(timestamp);
    builder.setEventTimestamp(eventTimestamp);
    builder.setLatitude(latitude);
    builder.setLongitude(longitude);
    builder.setAltitude(altitude);
    builder.setAccuracy(accuracy);
    builder.setSpeed(speed);
    builder.setBearing(bearing);
    builder.setProvider(provider);
    return builder.build();
  }

  public static LocationEntityBuilder builder() {
    return new LocationEntityBuilder();
  }
}
