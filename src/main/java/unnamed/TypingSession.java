package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

/** Row of the TypingSessionEntity table summarizing one typing session. */
public final class TypingSession {

  public long id;

  public Instant timestamp;

  public int version;

  public Instant eventTimestamp;

  public Duration duration;

  public long typingEventCount;

  public long charsAdded;

  public long charsRemoved;

  public long deletionsAfterInsertions;

  public Duration averageIntervalBetweenEvents;

  public double combinedScore;

  public ZoneId timezone;

  /**
   * Leaves every object field null until it is assigned.
   */
  public TypingSession() {}

  public TypingSession(
      long id,
      Instant timestamp,
      int version,
      Instant eventTimestamp,
      Duration duration,
      long typingEventCount,
      long charsAdded,
      long charsRemoved,
      long deletionsAfterInsertions,
      Duration averageIntervalBetweenEvents,
      double combinedScore,
      ZoneId timezone) {
    this.id = id;
    this.timestamp = timestamp;
    this.version = version;
    this.eventTimestamp = eventTimestamp;
    this.duration = duration;
    this.typingEventCount = typingEventCount;
    this.charsAdded = charsAdded;
    this.charsRemoved = charsRemoved;
    this.deletionsAfterInsertions = deletionsAfterInsertions;
    this.averageIntervalBetweenEvents = averageIntervalBetweenEvents;
    this.combinedScore = combinedScore;
    this.timezone = timezone;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof TypingSession) {
      TypingSession that = (TypingSession) obj;
      // Every object field is dereferenced, so equals throws NullPointerException when any of
      // them, timezone included, is null on this side. combinedScore is compared by its bits, so
      // NaN equals NaN but 0.0 differs from -0.0, the same as Double.equals.
      return (this.id == that.id)
           && (this.timestamp.equals(that.timestamp))
           && (this.version == that.version)
           && (this.eventTimestamp.equals(that.eventTimestamp))
           && (this.duration.equals(that.duration))
           && (this.typingEventCount == that.typingEventCount)
           && (this.charsAdded == that.charsAdded)
           && (this.charsRemoved == that.charsRemoved)
           && (this.deletionsAfterInsertions == that.deletionsAfterInsertions)
           && (this.averageIntervalBetweenEvents.equals(that.averageIntervalBetweenEvents))
           && (Double.doubleToLongBits(this.combinedScore) == Double.doubleToLongBits(that.combinedScore))
           && (this.timezone.equals(that.timezone));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's hash. A
    // long field is folded by XOR-ing its high and low 32 bits. As in equals, every object field
    // must be non-null.
    int result = 1;
    result *= 1000003;
    result ^= (int) ((id >>> 32) ^ id);
    result *= 1000003;
    result ^= timestamp.hashCode();
    result *= 1000003;
    result ^= version;
    result *= 1000003;
    result ^= eventTimestamp.hashCode();
    result *= 1000003;
    result ^= duration.hashCode();
    result *= 1000003;
    result ^= (int) ((typingEventCount >>> 32) ^ typingEventCount);
    result *= 1000003;
    result ^= (int) ((charsAdded >>> 32) ^ charsAdded);
    result *= 1000003;
    result ^= (int) ((charsRemoved >>> 32) ^ charsRemoved);
    result *= 1000003;
    result ^= (int) ((deletionsAfterInsertions >>> 32) ^ deletionsAfterInsertions);
    result *= 1000003;
    result ^= averageIntervalBetweenEvents.hashCode();
    result *= 1000003;
    result ^= (int) (Double.doubleToLongBits(combinedScore) >>> 32) ^ Double.doubleToLongBits(combinedScore);
    result *= 1000003;
    result ^= timezone.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Fields are copied into locals first. String.valueOf renders a null object field as "null"
    // instead of throwing.
    long id = this.id;
    String timestamp = String.valueOf(this.timestamp);
    int version = this.version;
    String eventTimestamp = String.valueOf(this.eventTimestamp);
    String duration = String.valueOf(this.duration);
    long typingEventCount = this.typingEventCount;
    long charsAdded = this.charsAdded;
    long charsRemoved = this.charsRemoved;
    long deletionsAfterInsertions = this.deletionsAfterInsertions;
    String averageIntervalBetweenEvents =
        String.valueOf(this.averageIntervalBetweenEvents);
    double combinedScore = this.combinedScore;
    String timezone = String.valueOf(this.timezone);
    return new StringBuilder(341 + String.valueOf(timestamp).length() + String.valueOf(eventTimestamp).length() + String.valueOf(duration).length() + String.valueOf(averageIntervalBetweenEvents).length() + String.valueOf(timezone).length())
        .append("TypingSessionEntity{")
        .append("id=").append(id)
        .append(", ")
        .append("timestamp=").append(timestamp)
        .append(", ")
        .append("version=").append(version)
        .append(", ")
        .append("eventTimestamp=").append(eventTimestamp)
        .append(", ")
        .append("duration=").append(duration)
        .append(", ")
        .append("typingEventCount=").append(typingEventCount)
        .append(", ")
        .append("charsAdded=").append(charsAdded)
        .append(", ")
        .append("charsRemoved=").append(charsRemoved)
        .append(", ")
        .append("deletionsAfterInsertions=").append(deletionsAfterInsertions)
        .append(", ")
        .append("averageIntervalBetweenEvents=").append(averageIntervalBetweenEvents)
        .append(", ")
        .append("combinedScore=").append(combinedScore)
        .append(", ")
        .append("timezone=").append(timezone)
        .append("}")
        .toString();
  }
}
