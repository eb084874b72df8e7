/*
 * Callback that IliFeatureMetric hands to consumeWhenDone: it writes the received Long into period
 * as days, so 14L makes stabilityFor wait 14 days past a range's end.
 */
package unnamed;

import java.time.Period;
import java.util.function.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
final class FeaturePeriodSetter implements Consumer {

    private final IliFeatureMetric feature;

    public FeaturePeriodSetter(IliFeatureMetric feature) {
        this.feature = feature;
    }

    @Override
    public final void accept(Object obj) {
        feature.period = Period.ofDays(((Long) obj).intValue());
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
