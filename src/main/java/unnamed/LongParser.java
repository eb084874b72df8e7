package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Stateless singleton. Long.valueOf accepts an optional sign, rejects decimals, and throws
 * NumberFormatException beyond 64 bits.
 */
final class LongParser implements Function {
    static final Function INSTANCE = new LongParser();

    private LongParser() {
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
        return Long.valueOf((String) obj);
    }
}
