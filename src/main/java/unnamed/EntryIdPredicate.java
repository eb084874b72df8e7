/*
 * Matches any EntrySummary whose id equals the target's, so removeIf drops every earlier entry
 * with that id; and, or and negate only delegate to the Predicate defaults.
 */
package unnamed;

import java.util.function.Predicate;

final class EntryIdPredicate implements Predicate {
  private final EntrySummary target;

  @Override
  public final boolean test(Object obj) {
    return ((EntrySummary)obj).id.equals(this.target.id);
  }

  public EntryIdPredicate(EntrySummary entrySummary) {
    this.target = entrySummary;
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
