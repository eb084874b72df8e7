/*
 * A stateless function, shared through INSTANCE, that applies ActivityTransitionSignal.toActivity
 * to an ActivityTransitionEntity. Any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

final class SampleValueFunction implements Function {
    static final Function INSTANCE = new SampleValueFunction();

    private SampleValueFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ActivityTransitionSignal.toActivity((ActivityTransitionEntity) obj);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
