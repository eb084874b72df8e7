/*
 * Shared list finisher that copies any List it receives into an ImmutableList in the same order.
 * Its apply matches ToImmutableListFunction, so either can serve as a collectingAndThen finisher.
 */
package unnamed;

import java.util.function.Function;

import java.util.List;

final class ToUnmodifiableListFunction implements Function {
    static final Function TO_UNMODIFIABLE_LIST = new ToUnmodifiableListFunction();

    private ToUnmodifiableListFunction() {
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ImmutableList.copyOf((List) obj);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
