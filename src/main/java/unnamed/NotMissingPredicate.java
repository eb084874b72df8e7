/*
 * Accepts any double except -1.0.
 */
package unnamed;

import java.util.function.DoublePredicate;

final class NotMissingPredicate implements DoublePredicate {
  static final DoublePredicate INSTANCE = new NotMissingPredicate();

  private NotMissingPredicate() {
  }

  public final DoublePredicate and(DoublePredicate doublePredicate) {
    return DoublePredicate.super.and(doublePredicate);
  }

  public final DoublePredicate negate() {
    return DoublePredicate.super.negate();
  }

  public final DoublePredicate or(DoublePredicate doublePredicate) {
    return DoublePredicate.super.or(doublePredicate);
  }

  @Override
  public final boolean test(double d) {
    // NaN passes, because NaN != -1.0 is true. -1.0 is also the value SignalLineConsumer passes as
    // the last argument to bucketValuesByPeriod.
    return d != -1.0d;
  }
}
