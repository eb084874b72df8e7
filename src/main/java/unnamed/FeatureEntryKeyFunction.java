/*
 * Key mapper for IliFeatureMetric's Collectors.toMap: it returns the key of each Map.Entry from
 * the window-merged signals, so the result keeps those keys while FeatureValueFunction computes
 * the values. Input that is not a Map.Entry fails the cast.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

/** Function that maps a {@link Map.Entry} to its {@link Map.Entry#getKey key}. */
@SuppressWarnings({"rawtypes", "unchecked"})
final class FeatureEntryKeyFunction implements Function {

    static final Function INSTANCE = new FeatureEntryKeyFunction();

    private FeatureEntryKeyFunction() {}

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object entry) {
        return ((Map.Entry) entry).getKey();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
