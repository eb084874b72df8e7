/*
 * Second stage of checkPopulation: given whether the query has not yet run, it asks every required
 * feature provider whether data matches. A false input short-circuits to false; otherwise each
 * required feature is queried with its filter, the subquery's date range and the config's
 * stability, and the answers are combined by FeatureResultsFunction.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FeatureAvailabilityCheck implements AsyncFunction {
    private final QueryAvailabilityChecker checker;
    private final SubqueryRequirements populationInfo;

    public FeatureAvailabilityCheck(QueryAvailabilityChecker checker, SubqueryRequirements populationInfo) {
        this.checker = checker;
        this.populationInfo = populationInfo;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        QueryAvailabilityChecker checker = this.checker;
        SubqueryRequirements populationInfo = this.populationInfo;
        ListenableFuture result;
        if ((Boolean) obj) {
            SelectionSpec featureProviders = checker.featureProviders;
            ImmutableSet featureNames = checker.config.requiredFeatures.keySet();
            DateRange dateRange = populationInfo.dateRange;
            Optional filterSpec = populationInfo.filterSpec;
            Stability stability = checker.config.stability;
            // Filters come from turning the optional filter spec into a map from feature name to
            // predicate; without a spec, every feature falls back to the always-true filter below.
            ImmutableMap filters = filterSpec.isPresent() ? (ImmutableMap) filterSpec.map(new CriteriaPredicateFunction(featureProviders)).orElse(RegularImmutableMap.EMPTY) : RegularImmutableMap.EMPTY;
            List checks = new ArrayList<>(featureProviders.providers.size());
            Iterator iterator = ((ImmutableCollection) featureNames).iterator();
            // Query every required feature with its filter, or the default one if none is configured.
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                // An unknown feature name throws IllegalArgumentException inside apply, which
                // fails the returned future; QueryLookupFunction then reports the query and marks
                // it unavailable.
                Preconditions.checkArgument(featureProviders.providers.containsKey(name), "Unknown feature %s.", name);
                Predicate filter = (Predicate) filters.getOrDefault(name, AlwaysTruePredicate.INSTANCE);
                checks.add(((PopulationSource) featureProviders.providers.get(name)).queryWithFilter(dateRange, filter, stability));
            }
            // allAsList fails if any single provider query fails, and its list keeps the order in
            // which the features were iterated.
            result = Futures.transform(Futures.allAsList(checks), FeatureResultsFunction.INSTANCE, DirectExecutor.INSTANCE);
        } else {
            result = Futures.immediateFuture(false);
        }
        return result;
    }
}
