package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

/**
 * The fields of a TypingSession as a row is read, each null until set, so that a missing one can
 * be named before the session is made.
 */
final class TypingSessionBuilder {
    Long id;
    Instant timestamp;
    Integer version;
    Instant eventTimestamp;
    Duration duration;
    Long typingEventCount;
    Long charsAdded;
    Long charsRemoved;
    Long deletionsAfterInsertions;
    Duration averageIntervalBetweenEvents;
    Double combinedScore;
    ZoneId timezone;
}
