/*
 * Value object for one light reading: an id, a source version, two instants and an ambient light
 * level. Equality and hashing cover all five fields.
 */
package unnamed;

import java.time.Instant;

public final class LightEntity {
  public float ambientLightLevel;
  public int dataSourceVersion;
  public Instant eventTimestamp;
  public long id;
  public Instant timestamp;

  public LightEntity() {
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LightEntity) {
      LightEntity lightEntity = (LightEntity) obj;
      // Floats are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
      // keeps equals consistent with hashCode.
      return this.id == lightEntity.id && this.dataSourceVersion == lightEntity.dataSourceVersion && this.timestamp.equals(lightEntity.timestamp) && this.eventTimestamp.equals(lightEntity.eventTimestamp) && Float.floatToIntBits(this.ambientLightLevel) == Float.floatToIntBits(lightEntity.ambientLightLevel);
    }
    return false;
  }

  public final int hashCode() {
    long j = this.id;
    // Each field is folded in by multiplying by 1000003 and xoring. The long id first collapses to
    // an int via its high and low halves, so id 1L gives 1.
    return ((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.dataSourceVersion) * 1000003) ^ this.timestamp.hashCode()) * 1000003) ^ this.eventTimestamp.hashCode()) * 1000003) ^ Float.floatToIntBits(this.ambientLightLevel);
  }

  public final String toString() {
    long j = this.id;
    int i = this.dataSourceVersion;
    String valueOf = String.valueOf(this.timestamp);
    String valueOf2 = String.valueOf(this.eventTimestamp);
    float f = this.ambientLightLevel;
    // The starting capacity covers the fixed labels plus the instant texts; any longer digits just
    // let the builder grow.
    StringBuilder sb = new StringBuilder(valueOf.length() + 131 + valueOf2.length());
    sb.append("LightEntity{id=");
    sb.append(j);
    sb.append(", dataSourceVersion=");
    sb.append(i);
    sb.append(", timestamp=");
    sb.append(valueOf);
    sb.append(", eventTimestamp=");
    sb.append(valueOf2);
    sb.append(", ambientLightLevel=");
    sb.append(f);
    sb.append("}");
    return sb.toString();
  }

  public LightEntity(long j, int i, Instant instant, Instant instant2, float f) {
    this.id = j;
    this.dataSourceVersion = i;
    this.timestamp = instant;
    this.eventTimestamp = instant2;
    this.ambientLightLevel = f;
  }
}
