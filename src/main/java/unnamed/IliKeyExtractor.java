package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps a TimedRecord to its value, which is collected into the set of location keys to fetch.
 */
final class IliKeyExtractor implements Function {
    static final Function INSTANCE = new IliKeyExtractor();

    private IliKeyExtractor() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((TimedRecord) obj).value;
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
