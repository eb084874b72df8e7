package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Stateless singleton that keeps only the query ID of an availability pair, dropping the flag
 * after filtering.
 */
final class ResultValueFunction implements Function {
    static final Function INSTANCE = new ResultValueFunction();

    private ResultValueFunction() {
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
        return ((QueryIdAvailability) obj).queryId;
    }
}
