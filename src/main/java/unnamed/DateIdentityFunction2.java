/*
 * Stateless key function that casts its input to LocalDate and returns it unchanged.
 * RespiratoryStudyFeature uses it as the key mapper when it collects a range's days into a map.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

final class DateIdentityFunction2 implements Function {
   static final Function INSTANCE = new DateIdentityFunction2();

   @Override
   public final Function andThen(Function function) {
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object o) {
      // Any argument that is not a LocalDate throws ClassCastException here.
      LocalDate date = (LocalDate)o;
      int offset = RespiratoryStudyFeature.DEFAULT_OFFSET;
      return date;
   }

   public final Function compose(Function function) {
      return Function.super.compose(function);
   }

   private DateIdentityFunction2() {
   }
}
