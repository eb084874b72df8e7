/*
 * Accepts a Pair whose second value, a Double distance, is at most the threshold.
 */
package unnamed;

import android.util.Pair;

import java.util.function.Predicate;

final class WithinDistancePredicate implements Predicate {
  private final double threshold;

  public WithinDistancePredicate(double threshold) {
    this.threshold = threshold;
  }

  @Override
  public final boolean test(Object o) {
    double threshold = this.threshold;
    // The bound is inclusive, so threshold 5000 accepts 5000.0. NaN fails every comparison and is
    // rejected, and a null second throws when unboxed.
    return (Double) ((Pair) o).second <= threshold;
  }

  @Override
  public final Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  public final Predicate negate() {
    return Predicate.super.negate();
  }

  public final Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }
}
