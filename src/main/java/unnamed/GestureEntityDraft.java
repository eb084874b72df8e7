/*
 * Mutable holder of gesture fields, with a boxed id and version that may stay null.
 */
package unnamed;

import java.time.Instant;

public final class GestureEntityDraft {
  public Long id;
  public int type;
  public Integer dataSourceVersion;
  public Instant eventTimestamp;
  public Instant timestamp;
}
