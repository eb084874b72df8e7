/*
 * Finisher for Collectors.collectingAndThen in StudyRegistry. It copies the collected List into an
 * ImmutableList in the same order, and the single shared instance is reused by each collect call.
 */
package unnamed;

import java.util.function.Function;

import java.util.List;

final class ToImmutableListFunction implements Function {
    static final Function TO_IMMUTABLE_LIST = new ToImmutableListFunction();

    private ToImmutableListFunction() {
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
