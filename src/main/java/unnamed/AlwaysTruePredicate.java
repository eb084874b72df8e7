package unnamed;

import java.util.function.Predicate;

/** The filter of a feature that no criteria restrict: every value passes. */
final class AlwaysTruePredicate implements Predicate {
  static final Predicate INSTANCE = new AlwaysTruePredicate();

  private AlwaysTruePredicate() {}

  @Override
  public final boolean test(Object value) {
    return true;
  }
}
