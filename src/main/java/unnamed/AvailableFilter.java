/*
 * Stateless shared predicate that keeps QueryIdAvailability entries whose available flag is true;
 * any other element type makes the cast throw.
 */
package unnamed;

import java.util.function.Predicate;

/** Keeps the queries that are available. */
final class AvailableFilter implements Predicate {
  static final Predicate INSTANCE = new AvailableFilter();

  private AvailableFilter() {}

  @Override
  public final boolean test(Object availability) {
    return ((QueryIdAvailability) availability).available;
  }
}
