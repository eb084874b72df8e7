package unnamed;

import j$.util.Optional;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * get() throws on an empty Optional, so averageCountyDensity filters with PresentOptionalPredicate
 * before this step.
 */
final class OptionalValueUnwrapper implements Function {
   static final Function INSTANCE = new OptionalValueUnwrapper();

   @Override
   public final Function andThen(Function function) {
      return Function$$CC.andThen$$dflt$$(this, function);
   }

   @Override
   public final Object apply(Object o) {
      return ((Optional)o).get();
   }

   public final Function compose(Function function) {
      return Function$$CC.compose$$dflt$$(this, function);
   }

   private OptionalValueUnwrapper() {
   }
}
