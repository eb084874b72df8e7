/*
 * Consumer bound to one ExposureFeature that turns a Long day count into Period.ofDays and stores
 * it in that feature's period field.
 */
package unnamed;

import java.time.Period;
import java.util.function.Consumer;

final class DaysPeriodSetter implements Consumer {
   private final ExposureFeature target;

   @Override
   public final void accept(Object days) {
      // A null input throws NullPointerException when the Long is unboxed.
      this.target.period = Period.ofDays(((Long)days).intValue());
   }

   public DaysPeriodSetter(ExposureFeature target) {
      this.target = target;
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}
