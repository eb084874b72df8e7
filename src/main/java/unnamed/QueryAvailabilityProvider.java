package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Builds the availability future for one query config. Every dependency is fetched from its
 * provider on each get() call, so nothing is cached between calls.
 */
public final class QueryAvailabilityProvider implements CardProviderFactory {
    private final DependencyProvider eligibilityProvider;
    private final DependencyProvider featureProvidersProvider;
    private final DependencyProvider reporterProvider;
    private final DependencyProvider studyRegistryProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider availabilitiesProvider;
    private final DependencyProvider flagsProvider;

    @Override
    public final ListenableFuture get() {
        ListenableFuture availabilities = ((AvailabilitiesProvider) this.availabilitiesProvider).get();
        SelectionSpec featureProviders = ((SelectionSpecFactory) this.featureProvidersProvider).get();
        CollectionQueryTracker eligibility = ((CollectionQueryTrackerFactory) this.eligibilityProvider).get();
        ExecutorService service = (ExecutorService) this.executorProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        AbstractEventLogger reporter = (AbstractEventLogger) this.reporterProvider.get();
        StudyRegistry studyRegistry = (StudyRegistry) this.studyRegistryProvider.get();
        Map flags = (Map) ((FlagsHolder) this.flagsProvider).value;
        // The availability work starts only after studyRegistry.initFuture completes. It runs on
        // the same executor that is handed to the function.
        return Futures.transformAsync(studyRegistry.initFuture, new AvailabilitiesAsyncFunction(availabilities, studyRegistry, flags, featureProviders, eligibility, clock, reporter, service), service);
    }

    public QueryAvailabilityProvider(DependencyProvider availabilitiesProvider, DependencyProvider featureProvidersProvider, DependencyProvider eligibilityProvider, DependencyProvider executorProvider, DependencyProvider clockProvider, DependencyProvider reporterProvider, DependencyProvider studyRegistryProvider, DependencyProvider flagsProvider) {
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
