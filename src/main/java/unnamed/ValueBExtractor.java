/*
 * Stateless extractor returning a PopulationStats' populationAdmin1 as a double, which
 * averageStatePopulation averages.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

final class ValueBExtractor implements ToDoubleFunction {
   static final ToDoubleFunction INSTANCE = new ValueBExtractor();

   @Override
   public final double applyAsDouble(Object p) {
      return (double)((PopulationStats)p).populationAdmin1;
   }

   private ValueBExtractor() {
   }
}
