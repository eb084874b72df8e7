/*
 * A stateless function, shared through INSTANCE, that returns a SignalSample's confidence.
 * pickDominantActivity uses it as the comparator key to find the most confident sample. Any other
 * argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

final class ConfidenceFunction implements Function {
    static final Function INSTANCE = new ConfidenceFunction();

    private ConfidenceFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((SignalSample) obj).confidence;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
