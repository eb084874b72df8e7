/*
 * Stateless function that reduces a collection of counties to one Float through
 * PopulationFeature.averageCountyPopulation. PopulationFeature registers it under
 * "population_count_county".
 */
package unnamed;

import java.util.function.Function;

import java.util.Collection;

final class CountyPopulationAggregator implements Function {
   static final Function INSTANCE = new CountyPopulationAggregator();

   @Override
   public final Function andThen(Function function) {
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object input) {
      // An empty input, or one that flattens to no stats, yields the NEGATIVE_ONE sentinel.
      return PopulationFeature.averageCountyPopulation((Collection)input);
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }

   private CountyPopulationAggregator() {
   }
}
