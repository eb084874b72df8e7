package unnamed;

import java.util.function.ToLongFunction;

/** Maps an integer to the long value of 1. */
@SuppressWarnings({"rawtypes", "unused", "null"})
final class UnitLongFunction implements ToLongFunction {

    // Shared stateless instance.
    static final ToLongFunction INSTANCE = new UnitLongFunction();

    private UnitLongFunction() {}

    @Override
    public final long applyAsLong(Object obj) {
        // Every element counts as 1, so summing gives the element count.
        return 1L;
    }
}
