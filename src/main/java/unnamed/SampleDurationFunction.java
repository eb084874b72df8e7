package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Another TransitionEntity-to-activity mapping via ActivityTransitionSignal.toActivity, identical
 * to SampleValueFunction and SampleTimeFunction.
 */
final class SampleDurationFunction implements Function {
    static final Function INSTANCE = new SampleDurationFunction();

    private SampleDurationFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ActivityTransitionSignal.toActivity((TransitionEntity) obj);
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
