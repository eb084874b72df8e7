package unnamed;

import java.util.function.Function;

/**
 * Shared String-to-Long parser that ParserRegistry looks up by class.
 */
final class LongParser implements Function {
    static final Function INSTANCE = new LongParser();

    private LongParser() {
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
        // Null or text beyond the long range, such as "9223372036854775808", throws
        // NumberFormatException rather than overflowing.
        return Long.valueOf((String) obj);
    }
}
