package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Stateless singleton. Double.valueOf throws NumberFormatException on malformed text and also
 * accepts forms like "NaN" or "1e3".
 */
final class DoubleParser implements Function {
    static final Function INSTANCE = new DoubleParser();

    private DoubleParser() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return Double.valueOf((String) obj);
    }
}
