/*
 * Stateless function that returns the value held by an Optional. averageCountyDensity filters with
 * PresentOptionalPredicate before applying it.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

final class OptionalValueUnwrapper implements Function {
   static final Function INSTANCE = new OptionalValueUnwrapper();

   @Override
   public final Function andThen(Function function) {
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object o) {
      // An empty Optional throws NoSuchElementException here, so empties must be filtered out
      // beforehand.
      return ((Optional)o).get();
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }

   private OptionalValueUnwrapper() {
   }
}
