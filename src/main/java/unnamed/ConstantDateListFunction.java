/*
 * Function that ignores its input and returns the list given to its constructor. AgeMetric uses it
 * as the value mapper in Collectors.toMap, so every date shares one list instance; andThen and
 * compose only delegate to the interface defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.List;

/** Takes any input and maps it to the underlying list. */
@SuppressWarnings({"rawtypes", "unused"})
final class ConstantDateListFunction implements Function {

    private final List val;

    public ConstantDateListFunction(List value) {
        val = value;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return val;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
