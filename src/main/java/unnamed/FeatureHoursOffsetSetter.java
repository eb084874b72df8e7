/*
 * Consumer bound to one PopulationFeature that unboxes a Long hour count into that feature's
 * hoursOffset. PopulationFeature.stabilityFor passes a new one to consumeWhenDone.
 */
package unnamed;

import java.util.function.Consumer;

final class FeatureHoursOffsetSetter implements Consumer {
   private final PopulationFeature feature;

   @Override
   public final void accept(Object hours) {
      // A null input throws NullPointerException when the Long is unboxed.
      this.feature.hoursOffset = ((Long)hours).intValue();
   }

   public FeatureHoursOffsetSetter(PopulationFeature feature) {
      this.feature = feature;
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}
