/*
 * Keeps map entries whose Float value is not the -1.0F marker, which PopulationChartLoader passes
 * as the aggregation default, so buckets filled with that default are dropped. and, negate and or
 * only forward to the Predicate defaults.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.Map;

final class NonMissingValuePredicate
  implements Predicate {

  static final Predicate INSTANCE = new NonMissingValuePredicate();

  @Override
  public final boolean test(Object obj) {
    // A null value throws NullPointerException when unboxed.
    return ((Float) ((Map.Entry) obj).getValue()).floatValue() != -1.0F;
  }

  private NonMissingValuePredicate() {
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
