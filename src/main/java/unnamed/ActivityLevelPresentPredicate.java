package unnamed;

import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Keeps timed records whose map value contains ILI_ACTIVITY_LEVEL. A value that is not a how makes
 * the cast throw. The DEFAULT_OFFSET read has no effect.
 */
final class ActivityLevelPresentPredicate implements Predicate {
   static final Predicate INSTANCE = new ActivityLevelPresentPredicate();

   @Override
   public final boolean test(Object o) {
      TimedRecord input = (TimedRecord)o;
      int offset = ExposureFeature.DEFAULT_OFFSET;
      return ((how)input.value).containsKey(IliSignalType.ILI_ACTIVITY_LEVEL);
   }

   private ActivityLevelPresentPredicate() {
   }

   @Override
   public final Predicate and(Predicate predicate) {
      return Predicate$$CC.and$$dflt$$(this, predicate);
   }

   public final Predicate negate() {
      return Predicate$$CC.negate$$dflt$$(this);
   }

   public final Predicate or(Predicate predicate) {
      return Predicate$$CC.or$$dflt$$(this, predicate);
   }
}
