/*
 * Stateless singleton Function that returns the key of the Map.Entry it receives, so entries can
 * be mapped to their keys. Any other argument type fails the cast with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class MapEntryKeyFunction implements Function {
    static final Function INSTANCE = new MapEntryKeyFunction();

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        return ((Map.Entry) o).getKey();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    private MapEntryKeyFunction() {}
}
