/*
 * Stateless singleton Function that returns the key of a Map.Entry. The private constructor keeps
 * INSTANCE the only instance, and any input that is not an entry throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

public final class EntryKeyFunction6 implements Function {
    public static final Function INSTANCE = new EntryKeyFunction6();

    private EntryKeyFunction6() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getKey();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
