package unnamed;

import java.util.function.Predicate;

/**
 * Keeps timed records whose map value contains FLU_CONFIRMED_CASES. A value that is not a how
 * makes the cast throw. The DEFAULT_OFFSET read has no effect.
 */
final class FluCasesPresentPredicate implements Predicate {
   static final Predicate INSTANCE = new FluCasesPresentPredicate();

   @Override
   public final boolean test(Object o) {
      TimedRecord input = (TimedRecord)o;
      int offset = ExposureFeature.DEFAULT_OFFSET;
      return ((ImmutableMap)input.value).containsKey(IliSignalType.FLU_CONFIRMED_CASES);
   }

   private FluCasesPresentPredicate() {
   }

   @Override
   public final Predicate and(Predicate predicate) {
      return Predicate.super.and(predicate);
   }

   public final Predicate negate() {
      return Predicate.super.negate();
   }

   public final Predicate or(Predicate predicate) {
      return Predicate.super.or(predicate);
   }
}
