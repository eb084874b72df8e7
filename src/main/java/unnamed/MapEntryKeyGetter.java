/*
 * Shared stateless function returning a Map.Entry's key; WeatherFeature uses it as the key mapper
 * for its windowed averages.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class MapEntryKeyGetter implements Function {
    static final Function INSTANCE = new MapEntryKeyGetter();

    private MapEntryKeyGetter() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a Map.Entry throws ClassCastException.
        return ((Map.Entry) obj).getKey();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
