/*
 * Fallback aggregator that ignores its collection and returns PopulationFeature.defaultValue, the
 * NEGATIVE_ONE sentinel. PopulationFeature picks it when a feature name is missing from
 * FEATURE_UNIQUENESS.
 */
package unnamed;

import java.util.function.Function;

import java.util.Collection;

final class DefaultAggregator implements Function {
   static final Function INSTANCE = new DefaultAggregator();

   @Override
   public final Function andThen(Function function) {
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object input) {
      // The cast still requires a Collection; any other argument throws ClassCastException.
      Collection collection = (Collection)input;
      return PopulationFeature.defaultValue();
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }

   private DefaultAggregator() {
   }
}
