/*
 * Shared function that ignores its argument and always returns false.
 */
package unnamed;

import java.util.function.Function;

final class ReturnFalseFunction implements Function {
    static final Function INSTANCE = new ReturnFalseFunction();

    private ReturnFalseFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return false;
    }
}
