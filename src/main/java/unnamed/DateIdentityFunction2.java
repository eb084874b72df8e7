package unnamed;

import j$.time.LocalDate;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Key mapper that returns the date unchanged. The DEFAULT_OFFSET read does not affect the result.
 */
final class DateIdentityFunction2 implements Function {
   static final Function INSTANCE = new DateIdentityFunction2();

   @Override
   public final Function andThen(Function function) {
      return Function$$CC.andThen$$dflt$$(this, function);
   }

   @Override
   public final Object apply(Object o) {
      LocalDate date = (LocalDate)o;
      int offset = RespiratoryStudyFeature.DEFAULT_OFFSET;
      return date;
   }

   public final Function compose(Function function) {
      return Function$$CC.compose$$dflt$$(this, function);
   }

   private DateIdentityFunction2() {
   }
}
