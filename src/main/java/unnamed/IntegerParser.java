package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Stateless singleton. Integer.valueOf accepts an optional sign, rejects decimals, and throws
 * NumberFormatException beyond 32 bits.
 */
final class IntegerParser implements Function {
    static final Function INSTANCE = new IntegerParser();

    private IntegerParser() {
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
        return Integer.valueOf((String) obj);
    }
}
