/*
 * Extracts the QueryId from a QueryIdAvailability; in EligiblePopulationsCollector it runs after
 * AvailableFilter, so only ids that pass that filter reach the set.
 */
package unnamed;

import java.util.function.Function;

final class ResultValueFunction implements Function {
    static final Function INSTANCE = new ResultValueFunction();

    private ResultValueFunction() {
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
        return ((QueryIdAvailability) obj).queryId;
    }
}
