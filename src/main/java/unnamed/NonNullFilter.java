package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

/** Keeps the non-null elements of a stream. */
final class NonNullFilter {
  static final Predicate IS_NON_NULL_PREDICATE = Objects::nonNull;

  private NonNullFilter() {}
}
