/*
 * Singleton Function that returns the contents of an Optional via get(). An empty Optional throws
 * NoSuchElementException, so callers must keep only present values before mapping.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalUnwrapper implements Function {
    public static final Function INSTANCE = new OptionalUnwrapper();

    private OptionalUnwrapper() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((Optional) obj).get();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
