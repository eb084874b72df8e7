/*
 * ToLongFunction that unboxes an Integer and widens it to long, so 5 gives 5L; a null input fails
 * while unboxing.
 */
package unnamed;

import java.util.function.ToLongFunction;

/** Maps an integer to its long value. */
@SuppressWarnings({"rawtypes", "unused", "null"})
final class IntToLongFunction implements ToLongFunction {

    static final ToLongFunction INSTANCE = new IntToLongFunction();

    private IntToLongFunction() {}

    @Override
    public final long applyAsLong(Object obj) {
        return ((Integer) obj).intValue();
    }
}
