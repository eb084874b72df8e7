package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

/**
 * Stateless singleton that extracts an entry's key. Obtain it through INSTANCE.
 */
final class MapEntryKeyFunction implements Function {
    static final Function INSTANCE = new MapEntryKeyFunction();

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // Input must be a Map.Entry, or a ClassCastException is thrown. A null key is returned
        // unchanged.
        return ((Map.Entry) o).getKey();
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }

    private MapEntryKeyFunction() {}
}
