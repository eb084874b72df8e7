package unnamed;

import java.time.Instant;

/**
 * A single accelerometer reading stored in the data depot.
 */
public final class AccelerationEntity {
  /** The unique ID for each row. */
  public long id;

  /** The version of the data source. */
  public int dataSourceVersion;

  /** The time of the record; records older than the retention period are deleted by this column. */
  public Instant timestamp;

  /** The timestamp of the accelerometer event. */
  public Instant eventTimestamp;

  /** The accelerometer acceleration on the X-axis at the timestamp. */
  public float xAcceleration;

  /** The accelerometer acceleration on the Y-axis at the timestamp. */
  public float yAcceleration;

  /** The accelerometer acceleration on the Z-axis at the timestamp. */
  public float zAcceleration;

  /**
   * Leaves both timestamps null. equals and hashCode then throw NullPointerException until they
   * are set.
   */
  public AccelerationEntity() {}

  public AccelerationEntity(
      long id,
      int dataSourceVersion,
      Instant timestamp,
      Instant eventTimestamp,
      float xAcceleration,
      float yAcceleration,
      float zAcceleration) {
    this.id = id;
    this.dataSourceVersion = dataSourceVersion;
    this.timestamp = timestamp;
    this.eventTimestamp = eventTimestamp;
    this.xAcceleration = xAcceleration;
    this.yAcceleration = yAcceleration;
    this.zAcceleration = zAcceleration;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccelerationEntity) {
      AccelerationEntity other = (AccelerationEntity) o;
      if (id == other.id
          && dataSourceVersion == other.dataSourceVersion
          && timestamp.equals(other.timestamp)
          && eventTimestamp.equals(other.eventTimestamp)
          && Float.floatToIntBits(xAcceleration) == Float.floatToIntBits(other.xAcceleration)
          && Float.floatToIntBits(yAcceleration) == Float.floatToIntBits(other.yAcceleration)
          && Float.floatToIntBits(zAcceleration) == Float.floatToIntBits(other.zAcceleration)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long id = this.id;
    // The id is folded as its high 32 bits XOR its low 32 bits, so (1L << 32) | 1 folds to 0.
    // 0xf4243 equals 1000003, the multiplier used at each step. Integer overflow wraps, which is
    // harmless here.
    int hash =
        (((((((int) (id ^ id >>> 32) ^ 0xf4243) * 1000003 ^ dataSourceVersion) * 1000003
                            ^ timestamp.hashCode())
                        * 1000003
                    ^ eventTimestamp.hashCode())
                * 1000003
            ^ Float.floatToIntBits(xAcceleration)) * 1000003
            ^ Float.floatToIntBits(yAcceleration)) * 1000003;
    return Float.floatToIntBits(zAcceleration) ^ hash;
  }

  @Override
  public final String toString() {
    // String.valueOf prints "null" for a missing timestamp, so toString does not throw.
    String timestampString = String.valueOf(timestamp);
    String eventTimestampString = String.valueOf(eventTimestamp);
    int timestampLength = String.valueOf(timestampString).length();
    int eventTimestampLength = String.valueOf(eventTimestampString).length();
    // 196 only sizes the initial buffer. The builder grows if the text is longer.
    return new StringBuilder(timestampLength + 196 + eventTimestampLength)
        .append("AccelerationEntity{id=").append(id)
        .append(", dataSourceVersion=").append(dataSourceVersion)
        .append(", timestamp=").append(timestampString)
        .append(", eventTimestamp=").append(eventTimestampString)
        .append(", xAcceleration=").append(xAcceleration)
        .append(", yAcceleration=").append(yAcceleration)
        .append(", zAcceleration=").append(zAcceleration)
        .append("}")
        .toString();
  }
}
