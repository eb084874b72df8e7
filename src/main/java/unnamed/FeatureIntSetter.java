/*
 * Consumer that takes a Long and stores it, narrowed with intValue, in the given
 * PlaceVisitFeature's hoursOffset; values outside the int range keep only their low 32 bits.
 */
package unnamed;

import java.util.function.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
final class FeatureIntSetter implements Consumer {

    private final PlaceVisitFeature feature;

    public FeatureIntSetter(PlaceVisitFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void accept(Object obj) {
        feature.hoursOffset = ((Long) obj).intValue();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
