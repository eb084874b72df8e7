/*
 * Async step that, when told a contribution should be recorded, derives a QueryId from the pending
 * input future and populationName and passes it to the service's contribution tracker.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.federatedanalytics.ContributionTrackingResultHandlingService;

public final class ContributionChainFunction implements iak {
    private final ContributionTrackingResultHandlingService service;
    private final ListenableFuture inputFuture;
    private final String populationName;

    @Override
    public final ListenableFuture a(Object queriedResult) {
        ContributionTrackingResultHandlingService service = this.service;
        ListenableFuture nullablePopulationName = this.inputFuture;
        String populationName2 = this.populationName;
        // When the Boolean is false, nothing is recorded and Futures.IMMEDIATE_VOID is returned; a
        // null input fails on unboxing.
        if (((Boolean) queriedResult).booleanValue()) {
            // The input future's value is given to PopulationNameTrimmer as the prefix to strip
            // from populationName, running on the service executor.
            ListenableFuture gccIdFuture = Futures.g(FluentFuture.q(nullablePopulationName), new PopulationNameTrimmer(populationName2), service.executor);
            CollectionQueryTracker callableThatUpdatesLastContributionTimeMillis = service.contributionTracker;
            // getClass() throws NullPointerException at once if the tracker is null, before the
            // lambda captures it.
            callableThatUpdatesLastContributionTimeMillis.getClass();
            return Futures.f(gccIdFuture, population -> callableThatUpdatesLastContributionTimeMillis.markQueried((QueryId) population), service.executor);
        }
        return Futures.IMMEDIATE_VOID;
    }

    public ContributionChainFunction(ContributionTrackingResultHandlingService contributionTrackingResultHandlingService, ListenableFuture inputFuture, String str) {
        this.service = contributionTrackingResultHandlingService;
        this.inputFuture = inputFuture;
        this.populationName = str;
    }
}
