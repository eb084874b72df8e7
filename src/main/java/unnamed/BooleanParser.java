/*
 * Shared String-to-Boolean parser that ParserRegistry looks up by class.
 */
package unnamed;

import java.util.function.Function;

final class BooleanParser implements Function {
    static final Function INSTANCE = new BooleanParser();

    private BooleanParser() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Only "true" in any letter case yields true; any other string, null included, yields
        // false.
        return Boolean.valueOf((String) obj);
    }
}
