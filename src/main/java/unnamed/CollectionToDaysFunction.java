package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Collection;

/**
 * Stateless adapter. Use the shared INSTANCE, because the constructor is private.
 */
final class CollectionToDaysFunction implements Function {
    static final Function INSTANCE = new CollectionToDaysFunction();

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a Collection, or a ClassCastException is thrown. The result is
        // whatever averageActivityLevel returns.
        return IliActivityLevelMetric.averageActivityLevel((Collection) o);
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }

    private CollectionToDaysFunction() {}
}
