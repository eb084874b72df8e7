package unnamed;

import java.util.function.Function;

/**
 * A shared stateless Function mapping a CardItem to its getValue() result. SensorQueryCallback
 * applies it before ValueFormatter to build notification lines.
 */
final class ValueExtractor implements Function {
    static final Function INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((CardItem) obj).getValue();
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
