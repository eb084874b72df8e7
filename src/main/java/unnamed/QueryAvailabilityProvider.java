package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Builds the availability future for one query config. Every dependency is fetched from its
 * provider on each get() call, so nothing is cached between calls.
 */
public final class QueryAvailabilityProvider implements CardProviderFactory {
    private final Provider eligibilityProvider;
    private final Provider featureProvidersProvider;
    private final Provider reporterProvider;
    private final Provider studyRegistryProvider;
    private final Provider executorProvider;
    private final Provider clockProvider;
    private final Provider availabilitiesProvider;
    private final Provider flagsProvider;

    @Override
    public final ListenableFuture get() {
        ListenableFuture availabilities = ((AvailabilitiesProvider) this.availabilitiesProvider).get();
        SelectionSpec featureProviders = ((SelectionSpecFactory) this.featureProvidersProvider).get();
        CollectionQueryTracker eligibility = ((CollectionQueryTrackerFactory) this.eligibilityProvider).get();
        ExecutorService service = (ExecutorService) this.executorProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        BaseVicoReporter reporter = (BaseVicoReporter) this.reporterProvider.get();
        StudyRegistry studyRegistry = (StudyRegistry) this.studyRegistryProvider.get();
        Map flags = (Map) ((FlagsHolder) this.flagsProvider).value;
        // The availability work starts only after studyRegistry.initFuture completes. It runs on
        // the same executor that is handed to the function.
        return Futures.transformAsync(studyRegistry.initFuture, new AvailabilitiesAsyncFunction(availabilities, studyRegistry, flags, featureProviders, eligibility, clock, reporter, service), service);
    }

    public QueryAvailabilityProvider(Provider availabilitiesProvider, Provider featureProvidersProvider, Provider eligibilityProvider, Provider executorProvider, Provider clockProvider, Provider reporterProvider, Provider studyRegistryProvider, Provider flagsProvider) {
        this.availabilitiesProvider = availabilitiesProvider;
        this.featureProvidersProvider = featureProvidersProvider;
        this.eligibilityProvider = eligibilityProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.reporterProvider = reporterProvider;
        this.studyRegistryProvider = studyRegistryProvider;
        this.flagsProvider = flagsProvider;
    }
}
