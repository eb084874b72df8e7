/*
 * Shared stateless function returning a Map.Entry's key; LocationTimeFeature uses it as the key
 * mapper when collecting windowed results.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class MapEntryKeyExtractor2 implements Function {
    static final Function INSTANCE = new MapEntryKeyExtractor2();

    private MapEntryKeyExtractor2() {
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
