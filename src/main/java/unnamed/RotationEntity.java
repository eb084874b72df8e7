/*
 * Holds one rotation sample: a row id, a data source version, a record time, an event time and
 * three float rotation values. equals, hashCode and toString all cover the same seven fields.
 * Floats are compared by their bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
 */
package unnamed;

import java.time.Instant;

public final class RotationEntity {
    public long id;
    public int dataSourceVersion;
    public Instant timestamp;
    public Instant eventTimestamp;
    public float xRotation;
    public float yRotation;
    public float zRotation;

    public RotationEntity() {}

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RotationEntity) {
            final RotationEntity rotationEntity = (RotationEntity)o;
            // Comparing floats with floatToIntBits rather than == keeps equals consistent with
            // hashCode; with == a NaN would never equal itself. A null timestamp on this side
            // throws a NullPointerException.
            if (this.id == rotationEntity.id && this.dataSourceVersion == rotationEntity.dataSourceVersion && this.timestamp.equals(rotationEntity.timestamp) && this.eventTimestamp.equals(rotationEntity.eventTimestamp) && Float.floatToIntBits(this.xRotation) == Float.floatToIntBits(rotationEntity.xRotation) && Float.floatToIntBits(this.yRotation) == Float.floatToIntBits(rotationEntity.yRotation) && Float.floatToIntBits(this.zRotation) == Float.floatToIntBits(rotationEntity.zRotation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long id = this.id;
        // Folds the long id into 32 bits. For id 7 the result is 7, and for 1L << 32 it is 1.
        final int idHash = (int)(id ^ id >>> 32);
        final int dataSourceVersion = this.dataSourceVersion;
        final int timestampHash = this.timestamp.hashCode();
        final int eventTimestampHash = this.eventTimestamp.hashCode();
        final int xRotationBits = Float.floatToIntBits(this.xRotation);
        // Uses the same XOR-then-multiply-by-1000003 chain as NotificationEvent, seeded with
        // 0xF4243, which is 1000003. The field order matches equals.
        return ((((((idHash ^ 0xF4243) * 1000003 ^ dataSourceVersion) * 1000003 ^ timestampHash) * 1000003 ^ eventTimestampHash) * 1000003 ^ xRotationBits) * 1000003 ^ Float.floatToIntBits(this.yRotation)) * 1000003 ^ Float.floatToIntBits(this.zRotation);
    }

    @Override
    public final String toString() {
        final long id = this.id;
        final int dataSourceVersion = this.dataSourceVersion;
        final String timestampString = String.valueOf(this.timestamp);
        final String eventTimestampString = String.valueOf(this.eventTimestamp);
        final float xRotation = this.xRotation;
        final float yRotation = this.yRotation;
        final float zRotation = this.zRotation;
        // 180 only presizes the builder for the fixed text and the numbers; it sets the initial
        // capacity and nothing else.
        return new StringBuilder(String.valueOf(timestampString).length() + 180 + String.valueOf(eventTimestampString).length()).append("RotationEntity{id=").append(id).append(", dataSourceVersion=").append(dataSourceVersion).append(", timestamp=").append(timestampString).append(", eventTimestamp=").append(eventTimestampString).append(", xRotation=").append(xRotation).append(", yRotation=").append(yRotation).append(", zRotation=").append(zRotation).append("}").toString();
    }

    /**
     * Assigns all seven fields as given. Both timestamps must be non-null before equals, hashCode
     * or insertion, since each of them dereferences the timestamps.
     */
    public RotationEntity(final long id, final int dataSourceVersion, final Instant timestamp, final Instant eventTimestamp, final float xRotation, final float yRotation, final float zRotation) {
        this.id = id;
        this.dataSourceVersion = dataSourceVersion;
        this.timestamp = timestamp;
        this.eventTimestamp = eventTimestamp;
        this.xRotation = xRotation;
        this.yRotation = yRotation;
        this.zRotation = zRotation;
    }
}
