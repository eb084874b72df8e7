/*
 * Stateless function that casts its argument to Map.Entry and returns the key. It is shared
 * through a single INSTANCE, and the constructor is private.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class EntryKeyExtractor implements Function {
   static final Function INSTANCE = new EntryKeyExtractor();

   @Override
   public final Function andThen(Function function) {
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object entry) {
      // A non-entry argument throws ClassCastException, and a null key is passed back as is.
      return ((Map.Entry)entry).getKey();
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }

   private EntryKeyExtractor() {
   }
}
