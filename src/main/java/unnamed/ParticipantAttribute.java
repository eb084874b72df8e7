/*
 * Abstract read-only view of one participant attribute row: its id, time and age range code.
 */
package unnamed;

import java.time.Instant;

public abstract class ParticipantAttribute {
  public abstract long getId();
  
  public abstract Instant getTimestamp();
  
  public abstract int getAgeRange();
}
