/*
 * Turns one finished check into a QueryIdAvailability for EligiblePopulationsCollector; a check
 * that failed is logged, reported and treated as unavailable rather than failing the whole
 * collection.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class QueryLookupFunction implements Function {
    private final QueryAvailabilityChecker checker;

    public QueryLookupFunction(QueryAvailabilityChecker checker) {
        this.checker = checker;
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
        QueryAvailabilityChecker checker = this.checker;
        Map.Entry entry = (Map.Entry) obj;
        try {
            // getDone expects a finished future, which whenAllComplete guarantees; a failed check
            // raises ExecutionException and a cancelled one a runtime exception.
            return QueryIdAvailability.of((QueryId) entry.getKey(), (Boolean) Futures.getDone((Future) entry.getValue()));
        } catch (ExecutionException | RuntimeException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) QueryAvailabilityChecker.LOGGER.atWarning()).withCause(e.getCause())).withSource("com/google/android/apps/cerebra/dunlin/federatedanalytics/QueryAvailability", "lambda$getEligiblePopulations$0", 80, "QueryAvailability.java")).log("Query lookup error");
            Optional ofNullable = Optional.ofNullable(e.getMessage());
            AbstractEventLogger baseVicoReporter = checker.reporter;
            // The report pairs the formatted id with the exception message, or with "Query lookup
            // error" when the message is null.
            baseVicoReporter.recordStudyPair(QueryId.format((QueryId) entry.getKey()), (String) ofNullable.orElse("Query lookup error"));
            return QueryIdAvailability.of((QueryId) entry.getKey(), false);
        }
    }
}
