/*
 * Supplies one shared BiFunction that adds two Integer counts, used as a Map.merge remapper.
 */
package unnamed;

import java.util.function.BiFunction;

/** Adds two counts, for Map.merge. */
final class IntegerSumFunction implements BiFunction {
  static final BiFunction INSTANCE = new IntegerSumFunction();

  private IntegerSumFunction() {}

  @Override
  public Object apply(Object first, Object second) {
    // A sum past Integer.MAX_VALUE wraps to a negative count.
    return (Integer) first + (Integer) second;
  }
}
