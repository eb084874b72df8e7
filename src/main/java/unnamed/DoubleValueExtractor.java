/*
 * Extracts populationDensityAdmin2 from a PopulationStats argument as a double; an argument of any
 * other type fails the cast.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

final class DoubleValueExtractor
  implements ToDoubleFunction {

  static final ToDoubleFunction INSTANCE = new DoubleValueExtractor();

  @Override
  public final double applyAsDouble(Object obj) {
    return ((PopulationStats) obj).populationDensityAdmin2;
  }

  private DoubleValueExtractor() {
  }
}
