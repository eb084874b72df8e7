/*
 * A stateless function, shared through INSTANCE, that returns a Map.Entry's key. Any argument that
 * is not a Map.Entry throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class EntryKeyFunction3 implements Function {
    static final Function INSTANCE = new EntryKeyFunction3();

    private EntryKeyFunction3() {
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
