package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Stateless singleton. Boolean.valueOf yields true only for "true", ignoring case; every other
 * string, even null, gives false.
 */
final class BooleanParser implements Function {
    static final Function INSTANCE = new BooleanParser();

    private BooleanParser() {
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
        return Boolean.valueOf((String) obj);
    }
}
