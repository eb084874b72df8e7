/*
 * Merge function that IliFeatureMetric passes to ExposureWindowAggregator.mergeByWindow: it casts
 * both inputs to SignalRecord and returns whatever ObjectsUtil.merge produces for them, keeping
 * argument order. andThen only delegates to the interface default.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Function;

/** Merges two {@link SignalRecord} instances. */
@SuppressWarnings("rawtypes")
final class MergeSignalsFunction implements BiFunction {

    static final BiFunction INSTANCE = new MergeSignalsFunction();

    private MergeSignalsFunction() {}

    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return ObjectsUtil.merge(((SignalRecord) first), ((SignalRecord) second));
    }
}
