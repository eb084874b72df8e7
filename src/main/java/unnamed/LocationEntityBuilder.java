/*
 * Gathers location fields in boxed slots so unset ones stay null; build then checks them and
 * creates a LocationEntity. The primitive setters box their argument and cannot clear a field,
 * while the Instant and String setters reject null at once.
 */
package unnamed;

import java.time.Instant;

public final class LocationEntityBuilder {
  private Float accuracy;
  private Double altitude;
  private Float bearing;
  private Integer dataSourceVersion;
  private Instant eventTimestamp;
  private Long id;
  private Double latitude;
  private Double longitude;
  private String provider;
  private Float speed;
  private Instant timestamp;

  public final LocationEntity build() {
    String missing = this.id == null ? "" : "";
    // Each unset field appends its name with a leading space, in the order of these checks.
    if (this.dataSourceVersion == null) {
      missing = String.valueOf(missing).concat(" dataSourceVersion");
    }
    if (this.timestamp == null) {
      missing = String.valueOf(missing).concat(" timestamp");
    }
    if (this.eventTimestamp == null) {
      missing = String.valueOf(missing).concat(" eventTimestamp");
    }
    if (this.latitude == null) {
      missing = String.valueOf(missing).concat(" latitude");
    }
    if (this.longitude == null) {
      missing = String.valueOf(missing).concat(" longitude");
    }
    if (this.altitude == null) {
      missing = String.valueOf(missing).concat(" altitude");
    }
    if (this.accuracy == null) {
      missing = String.valueOf(missing).concat(" accuracy");
    }
    if (this.speed == null) {
      missing = String.valueOf(missing).concat(" speed");
    }
    if (this.bearing == null) {
      missing = String.valueOf(missing).concat(" bearing");
    }
    if (this.provider == null) {
      missing = String.valueOf(missing).concat(" provider");
    }
    // Example: with dataSourceVersion and provider unset, missing is " dataSourceVersion provider"
    // and the message reads Missing required properties: dataSourceVersion provider.
    if (missing.isEmpty()) {
      // Only reached when every checked field is set; values are unboxed into the entity's
      // primitive fields.
      return new LocationEntity(this.id.longValue(), this.dataSourceVersion.intValue(), this.timestamp, this.eventTimestamp, this.latitude.doubleValue(), this.longitude.doubleValue(), this.altitude.doubleValue(), this.accuracy.floatValue(), this.speed.floatValue(), this.bearing.floatValue(), this.provider);
    }
    String valueOf = String.valueOf(missing);
    // missing is non-empty here, so the ternary takes its first branch and appends the field list.
    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
  }

  /**
   * Numeric setters autobox, so once called the field counts as set, even for 0 or NaN.
   */
  public final void setAccuracy(float f) {
    this.accuracy = f;
  }

  public final void setAltitude(double d) {
    this.altitude = d;
  }

  public final void setBearing(float f) {
    this.bearing = f;
  }

  public final void setDataSourceVersion(int i) {
    this.dataSourceVersion = i;
  }

  /**
   * Null instants are rejected here with NullPointerException rather than surfacing later in
   * build.
   */
  public final void setEventTimestamp(Instant instant) {
    if (instant == null) {
      throw new NullPointerException("Null eventTimestamp");
    }
    this.eventTimestamp = instant;
  }

  public final void setId(long j) {
    this.id = j;
  }

  public final void setLatitude(double d) {
    this.latitude = d;
  }

  public final void setLongitude(double d) {
    this.longitude = d;
  }

  public final void setProvider(String str) {
    if (str == null) {
      throw new NullPointerException("Null provider");
    }
    this.provider = str;
  }

  public final void setSpeed(float f) {
    this.speed = f;
  }

  public final void setTimestamp(Instant instant) {
    if (instant == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = instant;
  }
}
