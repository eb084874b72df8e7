/*
 * Stateless extractor returning a PopulationStats' populationDensityAdmin2 as a double, which
 * averageCountyDensity averages.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

final class ValueAExtractor implements ToDoubleFunction {
   static final ToDoubleFunction INSTANCE = new ValueAExtractor();

   @Override
   public final double applyAsDouble(Object p) {
      return (double)((PopulationStats)p).populationDensityAdmin2;
   }

   private ValueAExtractor() {
   }
}
