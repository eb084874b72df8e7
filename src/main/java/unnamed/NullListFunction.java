/*
 * A Function that takes a List and always returns null, shared as a single instance.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public final class NullListFunction implements Function {
    public static final Function INSTANCE = new NullListFunction();

    private NullListFunction() {
    }

    @Override
    public final Object apply(Object input) {
        // An input that is not a List fails with ClassCastException.
        List samples = (List) input;
        return null;
    }
}
