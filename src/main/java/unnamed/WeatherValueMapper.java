/*
 * Turns one windowed weather entry into the feature's value: a one-element list with the Float
 * stored for the feature's signal type.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class WeatherValueMapper implements Function {
    private final WeatherFeature feature;

    @Override
    public final Object apply(Object obj) {
        WeatherFeature weatherFeature = this.feature;
        ImmutableMap immutableMap = (ImmutableMap) ((Map.Entry) obj).getValue();
        // An empty map yields DEFAULT_VALUE.
        if (immutableMap.isEmpty()) {
            return WeatherFeature.DEFAULT_VALUE;
        }
        // A non-empty map without this signal type gives the NEGATIVE_ONE sentinel, so both kinds
        // of gap produce a list with the same value.
        return ImmutableList.of((Float) immutableMap.getOrDefault(WeatherFeature.SIGNAL_TYPES.get(weatherFeature.featureName), SentinelFloats.NEGATIVE_ONE));
    }

    public WeatherValueMapper(WeatherFeature weatherFeature) {
        this.feature = weatherFeature;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
