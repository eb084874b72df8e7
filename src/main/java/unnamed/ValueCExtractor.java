/*
 * Stateless extractor returning a PopulationStats' populationAdmin2 as a double, which
 * averageCountyPopulation averages.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

final class ValueCExtractor implements ToDoubleFunction {
   static final ToDoubleFunction INSTANCE = new ValueCExtractor();

   @Override
   public final double applyAsDouble(Object p) {
      return (double)((PopulationStats)p).populationAdmin2;
   }

   private ValueCExtractor() {
   }
}
