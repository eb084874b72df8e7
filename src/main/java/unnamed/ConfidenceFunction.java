package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Key extractor for choosing the most confident SignalSample. It is stateless, so the single
 * INSTANCE is shared.
 */
final class ConfidenceFunction implements Function {
    static final Function INSTANCE = new ConfidenceFunction();

    private ConfidenceFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((SignalSample) obj).confidence;
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
