/*
 * Stateless function that reduces a collection of county densities to one Float through
 * PopulationFeature.averageCountyDensity. PopulationFeature registers it under
 * "population_density_county".
 */
package unnamed;

import java.util.function.Function;

import java.util.Collection;

final class CountyDensityAggregator implements Function {
   static final Function INSTANCE = new CountyDensityAggregator();

   @Override
   public final Function andThen(Function function) {
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object input) {
      // An empty collection, or one with no present values, yields the NEGATIVE_ONE sentinel.
      return PopulationFeature.averageCountyDensity((Collection)input);
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }

   private CountyDensityAggregator() {
   }
}
