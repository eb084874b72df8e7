/*
 * Value object for one gesture row with an id, a source version, two instants and an int type
 * code. equals and hashCode refuse a type of 0, and toString names the known codes.
 */
package unnamed;

import java.time.Instant;

public final class GestureEntity {
  public long id;
  public int type;
  public int dataSourceVersion;
  public Instant eventTimestamp;
  public Instant timestamp;

  public GestureEntity() {
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof GestureEntity) {
      GestureEntity gestureEntity = (GestureEntity) obj;
      if (this.id == gestureEntity.id && this.dataSourceVersion == gestureEntity.dataSourceVersion && this.timestamp.equals(gestureEntity.timestamp) && this.eventTimestamp.equals(gestureEntity.eventTimestamp)) {
        // A type of 0 marks a missing type.
        if (this.type == 0) {
          // throw null raises NullPointerException, so once the other fields match, comparing an
          // entity whose type is 0 fails instead of returning.
          throw null;
        }
        return this.type == gestureEntity.type;
      }
      return false;
    }
    return false;
  }

  public final int hashCode() {
    long j = this.id;
    // Folds the long id into an int by xoring its halves, then alternately multiplies by 1000003
    // and xors in each field; for id 5 the first term is 5.
    int i = (((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.dataSourceVersion) * 1000003) ^ this.timestamp.hashCode()) * 1000003) ^ this.eventTimestamp.hashCode()) * 1000003;
    if (this.type == 0) {
      throw null;
    }
    return i ^ this.type;
  }

  public final String toString() {
    long j = this.id;
    int i = this.dataSourceVersion;
    String valueOf = String.valueOf(this.timestamp);
    String valueOf2 = String.valueOf(this.eventTimestamp);
    int i2 = this.type;
    String str = "null";
    // Codes 1, 24, 25 and 26 map to UNKNOWN, WAKE_UP, GLANCE and PICK_UP. Any other value, 0
    // included, prints as the text null; type 2, for example, gives type=null.
    if (i2 != 1) {
      switch (i2) {
        case 24:
          str = "WAKE_UP";
          break;
        case 25:
          str = "GLANCE";
          break;
        case 26:
          str = "PICK_UP";
          break;
      }
    } else {
      str = "UNKNOWN";
    }
    StringBuilder sb = new StringBuilder(valueOf.length() + 105 + valueOf2.length() + str.length());
    sb.append("GestureEntity{id=");
    sb.append(j);
    sb.append(", dataSourceVersion=");
    sb.append(i);
    sb.append(", timestamp=");
    sb.append(valueOf);
    sb.append(", eventTimestamp=");
    sb.append(valueOf2);
    sb.append(", type=");
    sb.append(str);
    sb.append("}");
    return sb.toString();
  }

  public GestureEntity(long j, int i, Instant instant, Instant instant2, int i2) {
    this.id = j;
    this.dataSourceVersion = i;
    this.timestamp = instant;
    this.eventTimestamp = instant2;
    this.type = i2;
  }
}
