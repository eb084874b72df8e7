/*
 * Multiplies its input by 1609.344 twice, that is by 1609.344 squared: 1.0 becomes about
 * 2,589,988.11 and 0.0 stays 0.0. andThen and compose only forward to the DoubleUnaryOperator
 * defaults.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

final class MilesSquaredConverter
  implements DoubleUnaryOperator {

  static final DoubleUnaryOperator INSTANCE = new MilesSquaredConverter();

  public final DoubleUnaryOperator andThen(DoubleUnaryOperator operator) {
    return DoubleUnaryOperator.super.andThen(operator);
  }

  @Override
  public final double applyAsDouble(double d) {
    return d * 1609.344 * 1609.344;
  }

  public final DoubleUnaryOperator compose(DoubleUnaryOperator operator) {
    return DoubleUnaryOperator.super.compose(operator);
  }

  private MilesSquaredConverter() {
  }
}
