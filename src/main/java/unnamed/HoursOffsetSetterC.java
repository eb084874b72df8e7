/*
 * Consumer bound to one ExposureFeature that unboxes a Long hour count and stores it as an int in
 * that feature's hoursOffset.
 */
package unnamed;

import java.util.function.Consumer;

final class HoursOffsetSetterC implements Consumer {
   private final ExposureFeature target;

   @Override
   public final void accept(Object hours) {
      // A null input throws NullPointerException when the Long is unboxed.
      this.target.hoursOffset = ((Long)hours).intValue();
   }

   public HoursOffsetSetterC(ExposureFeature target) {
      this.target = target;
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}
