/*
 * Consumer bound to one LocationFeature that unboxes a Long hour count into its hoursOffset.
 * LocationFeature.stabilityFor passes a new one to consumeWhenDone.
 */
package unnamed;

import java.util.function.Consumer;

final class LocationHoursOffsetSetter implements Consumer {
   private final LocationFeature target;

   @Override
   public final void accept(Object hours) {
      // A null input throws NullPointerException when the Long is unboxed.
      this.target.hoursOffset = ((Long)hours).intValue();
   }

   public LocationHoursOffsetSetter(LocationFeature target) {
      this.target = target;
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}
