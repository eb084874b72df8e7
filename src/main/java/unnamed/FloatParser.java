package unnamed;

import java.util.function.Function;

/**
 * Shared String-to-Float parser that ParserRegistry looks up by class.
 */
final class FloatParser implements Function {
    static final Function INSTANCE = new FloatParser();

    private FloatParser() {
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
        // Malformed text throws NumberFormatException and null throws NullPointerException; values
        // beyond the float range, such as "1e40", become infinity rather than failing.
        return Float.valueOf((String) obj);
    }
}
