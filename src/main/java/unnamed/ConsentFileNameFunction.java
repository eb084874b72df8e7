package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps a SetupResponse to its file name. getMessage applies it to the latest check-in survey, so
 * an absent survey stays empty.
 */
final class ConsentFileNameFunction implements Function {
    static final Function INSTANCE = new ConsentFileNameFunction();

    private ConsentFileNameFunction() {
    }

    @Override
    public final Function andThen(Function after) {
        return Function$$CC.andThen$$dflt$$(this, after);
    }

    @Override
    public final Object apply(Object setupResponse) {
        // Throws ClassCastException for any input that is not a SetupResponse.
        return ((SetupResponse) setupResponse).fileName;
    }

    public final Function compose(Function before) {
        return Function$$CC.compose$$dflt$$(this, before);
    }
}
