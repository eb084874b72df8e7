/*
 * Shared stateless function returning a Map.Entry's key; ExposureFeature uses it as the key mapper
 * for its per-day counts.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class MapEntryKeyFunction2 implements Function {
    static final Function INSTANCE = new MapEntryKeyFunction2();

    private MapEntryKeyFunction2() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a Map.Entry throws ClassCastException here.
        return ((Map.Entry) obj).getKey();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
