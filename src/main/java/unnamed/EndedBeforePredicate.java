package unnamed;

import java.time.Instant;
import java.util.function.Predicate;

/**
 * Matches segments whose end is strictly before the instant. A segment ending exactly at the hour
 * is excluded.
 */
final class EndedBeforePredicate implements Predicate {
  private final Instant hourInstant;

  @Override
  public boolean test(Object t) {
    return ((SegmentTimeRange) t).segmentEndTimestamp.isBefore(hourInstant);
  }

  public EndedBeforePredicate(Instant hourInstant) {
    this.hourInstant = hourInstant;
  }

  @Override
  public Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  public Predicate negate() {
    return Predicate.super.negate();
  }

  public Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }
}
