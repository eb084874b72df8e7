package unnamed;

import java.util.function.Function;

/**
 * Shared String-to-Integer parser that ParserRegistry looks up by class.
 */
final class IntegerParser implements Function {
    static final Function INSTANCE = new IntegerParser();

    private IntegerParser() {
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
        // Null or text outside the int range, such as "2147483648", throws NumberFormatException
        // instead of wrapping around.
        return Integer.valueOf((String) obj);
    }
}
