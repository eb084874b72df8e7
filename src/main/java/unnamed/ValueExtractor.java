package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Shared stateless mapping from a CardItem to its value, used to build the notification text from
 * enabled items.
 */
final class ValueExtractor implements Function {
    static final Function INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((CardItem) obj).getValue();
    }

    @Override
    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
