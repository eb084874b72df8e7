/*
 * Singleton Function that returns a Map.Entry's key. IliPrevalenceSignal uses it as the key mapper
 * of toMap, so each location keeps its key while its value is flattened.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class IliEntryKeyFunction implements Function {
    static final Function INSTANCE = new IliEntryKeyFunction();

    private IliEntryKeyFunction() {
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
