/*
 * Stateless singleton Function. Its apply casts the argument to a Collection and returns the
 * result of IliActivityLevelMetric.averageActivityLevel on it. andThen and compose just use the
 * interface defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.Collection;

final class CollectionToDaysFunction implements Function {
    static final Function INSTANCE = new CollectionToDaysFunction();

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        return IliActivityLevelMetric.averageActivityLevel((Collection) o);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    private CollectionToDaysFunction() {}
}
