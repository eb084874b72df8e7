/*
 * Value mapper for IliFeatureMetric's Collectors.toMap. The entry's value maps IliSignalType to
 * SignalRecord; the function picks the record for this metric's signal type, applies the metric's
 * extractor and converts the Double result to float.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
final class FeatureValueFunction implements Function {

    private final IliFeatureMetric feature;

    public FeatureValueFunction(IliFeatureMetric feature) {
        this.feature = feature;
    }

    @Override
    public final Object apply(Object obj) {
        ImmutableMap value = (ImmutableMap) ((Map.Entry) obj).getValue();
        IliSignalType type = (IliSignalType) IliFeatureMetric.FEATURE_NAME_TO_SIGNAL_CASE.get(feature.featureName);
        Function extractor =
                (Function) IliFeatureMetric.FEATURE_NAME_TO_VALUE_EXTRACTOR.get(feature.featureName);

        // An empty map yields DEFAULT_VALUE. A non-empty map that lacks this signal type still
        // runs the extractor, on SignalRecord.DEFAULT.
        return value.isEmpty() ? IliFeatureMetric.DEFAULT_VALUE
                : ImmutableList.f(Float.valueOf(((Double) extractor.apply(
                        (SignalRecord) value.getOrDefault(type, SignalRecord.DEFAULT))).floatValue()));
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
