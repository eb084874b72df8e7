/*
 * Shared function that ignores its argument and always returns true.
 */
package unnamed;

import java.util.function.Function;

final class ReturnTrueFunction implements Function {
    static final Function INSTANCE = new ReturnTrueFunction();

    private ReturnTrueFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return true;
    }
}
