/*
 * Merges two FlagPairs by OR-ing each position, and ScoreHistory.addSurveyResults passes it to
 * Stream.reduce as the combiner.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

final class FlagPairOr implements BinaryOperator {
  static final BinaryOperator INSTANCE = new FlagPairOr();

  private FlagPairOr() { }

  @Override
  public final Object apply(Object o1, Object o2) {
    // Each pair holds Booleans, and both positions are unboxed, so both pairs need non-null values
    // in each position.
    return FlagPair.of(
        ((Boolean) ((FlagPair) o1).first) || (Boolean) ((FlagPair) o2).first,
        (Boolean) ((FlagPair) o1).second || (Boolean) ((FlagPair) o2).second);
  }

  public final BiFunction andThen(Function function) {
    return BinaryOperator.super.andThen(function);
  }
}
