/*
 * Stateless predicate that passes a timed record only when its value map has an entry for
 * confirmed COVID cases. One shared INSTANCE serves all callers, and the constructor is private.
 */
package unnamed;

import java.util.function.Predicate;

final class CovidCasesPresentPredicate implements Predicate {
   static final Predicate INSTANCE = new CovidCasesPresentPredicate();

   @Override
   public final boolean test(Object o) {
      // A non-TimedRecord argument throws ClassCastException, and so does a value that is not an
      // ImmutableMap.
      TimedRecord input = (TimedRecord)o;
      int offset = ExposureFeature.DEFAULT_OFFSET;
      return ((ImmutableMap)input.value).containsKey(IliSignalType.COVID_CONFIRMED_CASES);
   }

   private CovidCasesPresentPredicate() {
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
