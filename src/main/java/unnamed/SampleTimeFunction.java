/*
 * A stateless function, shared through INSTANCE, that passes an ActivityTransitionEntity to
 * ActivityTransitionSignal.toActivity and returns the result. Any other argument type throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

final class SampleTimeFunction implements Function {
    static final Function INSTANCE = new SampleTimeFunction();

    private SampleTimeFunction() {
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
