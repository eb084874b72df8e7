package unnamed;

import j$.util.Optional;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Unwraps an Optional. An empty Optional throws NoSuchElementException, so only present values may
 * reach this.
 */
public final class OptionalUnwrapper implements Function {
    public static final Function INSTANCE = new OptionalUnwrapper();

    private OptionalUnwrapper() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((Optional) obj).get();
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
