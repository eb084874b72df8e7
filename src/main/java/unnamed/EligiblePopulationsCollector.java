/*
 * Runs after every per-query future has finished and gathers the QueryIds judged available into an
 * immutable set.
 */
package unnamed;


import java.util.concurrent.Callable;

final class EligiblePopulationsCollector implements Callable {
    private final QueryAvailabilityChecker checker;
    private final ImmutableMap queryResults;

    public EligiblePopulationsCollector(QueryAvailabilityChecker checker, ImmutableMap queryResults) {
        this.checker = checker;
        this.queryResults = queryResults;
    }

    @Override
    public final Object call() {
        QueryAvailabilityChecker checker = this.checker;
        ImmutableMap queryResults = this.queryResults;
        ImmutableSet.Builder builder = ImmutableSet.builder();
        // Each entry becomes a QueryIdAvailability, with failures turned into false, then
        // AvailableFilter keeps the passing ones and their ids are added to the builder.
        queryResults.entrySet().stream().map(new QueryLookupFunction(checker)).filter(AvailableFilter.INSTANCE).map(ResultValueFunction.INSTANCE).forEach(new KeyCollector(builder));
        return builder.build();
    }
}
