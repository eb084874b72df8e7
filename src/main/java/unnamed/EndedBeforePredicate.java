package unnamed;

import j$.time.Instant;
import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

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
    return Predicate$$CC.and$$dflt$$(this, predicate);
  }

  public Predicate negate() {
    return Predicate$$CC.negate$$dflt$$(this);
  }

  public Predicate or(Predicate predicate) {
    return Predicate$$CC.or$$dflt$$(this, predicate);
  }
}
