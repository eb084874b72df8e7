/*
 * Mutable holder of light fields, all boxed so that unset ones stay null.
 */
package unnamed;

import java.time.Instant;

public final class LightEntityDraft {
  public Float ambientLightLevel;

  public Integer dataSourceVersion;
  public Instant eventTimestamp;
  public Long id;
  public Instant timestamp;
}
