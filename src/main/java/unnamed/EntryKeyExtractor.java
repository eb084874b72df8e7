package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

/**
 * Key mapper that passes each map entry's key through unchanged.
 */
final class EntryKeyExtractor implements Function {
   static final Function INSTANCE = new EntryKeyExtractor();

   @Override
   public final Function andThen(Function function) {
      return Function$$CC.andThen$$dflt$$(this, function);
   }

   @Override
   public final Object apply(Object entry) {
      return ((Map.Entry)entry).getKey();
   }

   public final Function compose(Function function) {
      return Function$$CC.compose$$dflt$$(this, function);
   }

   private EntryKeyExtractor() {
   }
}
