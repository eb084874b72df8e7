package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Applies ActivityTransitionSignal.toActivity to a TransitionEntity, exactly like
 * SampleValueFunction and SampleDurationFunction.
 */
final class SampleTimeFunction implements Function {
    static final Function INSTANCE = new SampleTimeFunction();

    private SampleTimeFunction() {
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
