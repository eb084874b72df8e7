package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps a TransitionEntity through ActivityTransitionSignal.toActivity; the same mapping as
 * SampleTimeFunction and SampleDurationFunction.
 */
final class SampleValueFunction implements Function {
    static final Function INSTANCE = new SampleValueFunction();

    private SampleValueFunction() {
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
