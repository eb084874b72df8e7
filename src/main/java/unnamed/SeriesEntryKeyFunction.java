package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

/**
 * Returns the entry key, which SevenDayExpander uses as the key of the interpolated value map.
 */
final class SeriesEntryKeyFunction implements Function {
    static final Function INSTANCE = new SeriesEntryKeyFunction();

    private SeriesEntryKeyFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getKey();
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
