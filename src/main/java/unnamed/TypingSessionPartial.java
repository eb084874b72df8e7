package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

/** Counterpart of {@link TypingSession} whose properties may be left unset. */
public final class TypingSessionPartial {

  /**
   * Boxed types let null mark a property as unset, which the primitive fields of TypingSession
   * cannot do.
   */
  public Long id;

  public Instant timestamp;

  public Integer version;

  public Instant eventTimestamp;

  public Duration duration;

  public Long typingEventCount;

  public Long charsAdded;

  public Long charsRemoved;

  public Long deletionsAfterInsertions;

  public Duration averageIntervalBetweenEvents;

  public Double combinedScore;

  public ZoneId timezone;
}
