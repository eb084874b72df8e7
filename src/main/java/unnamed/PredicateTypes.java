package unnamed;

/**
 * A feature filter's predicate type as CriteriaPredicateFunction switches on it: the type number
 * plus 2 (2 unspecified, 3 equals, 4 not equals), and 1 for a number that names no type.
 */
final class PredicateTypes {
  static final int UNSPECIFIED = 0;
  static final int EQUALS = 1;
  static final int NOT_EQUALS = 2;

  private PredicateTypes() {}

  static int fromNumber(int number) {
    return number >= UNSPECIFIED && number <= NOT_EQUALS ? number + 2 : 1;
  }
}
