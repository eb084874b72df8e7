/*
 * Boxed holders for each RotationEntity field, so null can stand for a value that is not yet set.
 */
package unnamed;

import java.time.Instant;

public final class RotationEntityBuilder {
    public Long id;
    public Integer dataSourceVersion;
    public Instant timestamp;
    public Instant eventTimestamp;
    public Float xRotation;
    public Float yRotation;
    public Float zRotation;
}
