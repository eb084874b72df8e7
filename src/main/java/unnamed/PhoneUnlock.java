/*
 * Abstract phone unlock record exposing an id and an instant. Its text form shows the id and the
 * instant rendered at TimeZones.UTC as a local date-time without a zone.
 */
package unnamed;

import java.time.Instant;

public abstract class PhoneUnlock {
  @Override
  public final String toString() {
    final long id = this.getId();
    final String timestamp = this.getTimestamp().atZone(TimeZones.UTC).toLocalDateTime().toString();
    return new StringBuilder(String.valueOf(timestamp).length() + 35).append("id=").append(id).append(", timestamp=").append(timestamp).toString();
  }

  public abstract long getId();
  
  public abstract Instant getTimestamp();
}
