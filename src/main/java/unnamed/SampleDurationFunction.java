/*
 * A stateless function, shared through INSTANCE, that converts an ActivityTransitionEntity through
 * ActivityTransitionSignal.toActivity. Any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

final class SampleDurationFunction implements Function {
    static final Function INSTANCE = new SampleDurationFunction();

    private SampleDurationFunction() {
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
