/*
 * Singleton Function that returns a Map.Entry's key. SevenDayExpander uses it as the key mapper
 * when copying a record's map value, paired with WeeklyInterpolator for the values.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class SeriesEntryKeyFunction implements Function {
    static final Function INSTANCE = new SeriesEntryKeyFunction();

    private SeriesEntryKeyFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getKey();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
