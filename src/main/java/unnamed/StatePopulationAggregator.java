/*
 * Stateless function that reduces a collection of states to one Float through
 * PopulationFeature.averageStatePopulation. PopulationFeature registers it under
 * "population_count_state".
 */
package unnamed;

import java.util.function.Function;

import java.util.Collection;

final class StatePopulationAggregator implements Function {
   static final Function INSTANCE = new StatePopulationAggregator();

   @Override
   public final Function andThen(Function function) {
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object input) {
      // An empty input, or one that flattens to no stats, yields the NEGATIVE_ONE sentinel.
      return PopulationFeature.averageStatePopulation((Collection)input);
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }

   private StatePopulationAggregator() {
   }
}
