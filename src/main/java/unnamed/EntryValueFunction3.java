/*
 * A stateless function, shared through INSTANCE, that returns a Map.Entry's value. Any argument
 * that is not a Map.Entry throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class EntryValueFunction3 implements Function {
    static final Function INSTANCE = new EntryValueFunction3();

    private EntryValueFunction3() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
