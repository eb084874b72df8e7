/*
 * Stateless function that returns the key of a Map.Entry. PopulationFeature passes it to
 * Collectors.toMap, so each aggregated day keeps its original key.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class DensityEntryKeyExtractor implements Function {
   static final Function INSTANCE = new DensityEntryKeyExtractor();

   @Override
   public final Function andThen(Function function) {
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object first) {
      // A non-entry argument throws ClassCastException.
      return ((Map.Entry)first).getKey();
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }

   private DensityEntryKeyExtractor() {
   }
}
