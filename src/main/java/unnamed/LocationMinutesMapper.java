/*
 * Turns one windowed entry from LocationTimeFeature into the feature's value: a one-element list
 * with the minutes spent in the location category named by the feature.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Function;

import java.util.Map;

final class LocationMinutesMapper implements Function {
    private final LocationTimeFeature feature;

    @Override
    public final Object apply(Object obj) {
        LocationTimeFeature locationTimeFeature = this.feature;
        ImmutableMap immutableMap = (ImmutableMap) ((Map.Entry) obj).getValue();
        // An empty per-category map yields the DEFAULT_VALUE sentinel instead of zero minutes.
        if (immutableMap.isEmpty()) {
            return LocationTimeFeature.DEFAULT_VALUE;
        }
        // A category absent from a non-empty map counts as zero minutes. toMinutes drops leftover
        // seconds, so 90 seconds gives 1.0.
        return ImmutableList.of(Float.valueOf(((Duration) immutableMap.getOrDefault(LocationTimeFeature.LOCATION_FEATURES.get(locationTimeFeature.featureName), Duration.ZERO)).toMinutes()));
    }

    public LocationMinutesMapper(LocationTimeFeature locationTimeFeature) {
        this.feature = locationTimeFeature;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
