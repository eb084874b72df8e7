package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/** Keeps the map entries that have a value. */
final class NonNullEntryPredicate implements Predicate {
  static final Predicate INSTANCE = new NonNullEntryPredicate();

  private NonNullEntryPredicate() {}

  @Override
  public final boolean test(Object entry) {
    return ((Map.Entry) entry).getValue() != null;
  }
}
