/*
 * Builds a new RespiratoryNotificationTask on every get() call by pulling each of its nine
 * dependencies from its own provider and passing them to the constructor in a fixed order. No
 * instance is cached here, so whether dependencies are shared depends on what each provider
 * returns.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class RespiratoryNotificationTaskFactory implements DependencyProvider {
    /**
     * Fields hold providers rather than values, so dependencies are resolved at each get() call
     * instead of at construction.
     */
    private final DependencyProvider executorProvider;
    private final DependencyProvider fetcherProvider;
    private final DependencyProvider eventLoggerProvider;
    private final DependencyProvider selectorProvider;
    private final DependencyProvider cancelSchedulerProvider;
    private final DependencyProvider notificationCreatorProvider;
    private final DependencyProvider censusRepositoryProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider appVersionProvider;

    public RespiratoryNotificationTaskFactory(DependencyProvider executorProvider, DependencyProvider fetcherProvider, DependencyProvider eventLoggerProvider, DependencyProvider selectorProvider, DependencyProvider cancelSchedulerProvider, DependencyProvider notificationCreatorProvider, DependencyProvider censusRepositoryProvider, DependencyProvider clockProvider, DependencyProvider appVersionProvider) {
        this.executorProvider = executorProvider;
        this.fetcherProvider = fetcherProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.selectorProvider = selectorProvider;
        this.cancelSchedulerProvider = cancelSchedulerProvider;
        this.notificationCreatorProvider = notificationCreatorProvider;
        this.censusRepositoryProvider = censusRepositoryProvider;
        this.clockProvider = clockProvider;
        this.appVersionProvider = appVersionProvider;
    }

    @Override
    public final Object get() {
        ExecutorService executorService = (ExecutorService) this.executorProvider.get();
        CerebraHealthEpiDataFetcher cerebraHealthEpiDataFetcher = (CerebraHealthEpiDataFetcher) this.fetcherProvider.get();
        AbstractEventLogger abstractEventLogger = (AbstractEventLogger) this.eventLoggerProvider.get();
        // These two providers are cast to concrete types and called directly, so passing any other
        // DependencyProvider implementation for them fails with ClassCastException here.
        NotificationSelector notificationSelector = ((NotificationSelectorProvider) this.selectorProvider).get();
        CancelScheduler cancelScheduler = ((CancelSchedulerFactory) this.cancelSchedulerProvider).get();
        NotificationCreator notificationCreator = (NotificationCreator) this.notificationCreatorProvider.get();
        CensusRepository censusRepository = (CensusRepository) this.censusRepositoryProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        AppVersionProvider provider = (AppVersionProvider) this.appVersionProvider.get();
        // Argument order must match the RespiratoryNotificationTask constructor exactly; each
        // value was cast to its parameter type above, so the provider in each slot must return
        // that type or get() throws ClassCastException.
        return new RespiratoryNotificationTask(executorService, cerebraHealthEpiDataFetcher, abstractEventLogger, notificationSelector, cancelScheduler, notificationCreator, censusRepository, clock, provider);
    }
}
