/*
 * Holds every acceleration column as a nullable boxed or reference field, all public and unset by
 * default.
 */
package unnamed;

import java.time.Instant;

public final class AccelerationEntityBuilder {
  public Long id;

  public Integer dataSourceVersion;

  public Instant timestamp;

  public Instant eventTimestamp;

  public Float xAcceleration;

  public Float yAcceleration;

  public Float zAcceleration;
}
