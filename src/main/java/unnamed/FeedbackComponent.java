package unnamed;

import java.util.Map;

/**
 * The feedback screen's component (SendFeedbackActivity's), made from its activity's component.
 * Its view-model factory builds the people view model (PeopleWorker: the device's accounts, looked
 * up on the background executor and published on the main thread) and the send status
 * (StatusViewModel: the feedback sender, with the status published on the main thread).
 */
public final class FeedbackComponent {
    public final ActivityComponent activityComponent;
    private final DependencyProvider peopleWorkerProvider;
    private final DependencyProvider statusViewModelProvider;

    public FeedbackComponent(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        DunlinAppComponent app = activityComponent.parentComponent.applicationComponent;
        DependencyProvider mainThreadExecutor = new MainThreadExecutorFactory(new MainHandlerProvider());
        this.peopleWorkerProvider = new PeopleWorkerFactory(
                new PeopleControllerFactory(app.contextProvider, app.executorProvider, app.firstLaunchFlagsProvider,
                        new AuthConfigProvider(app.contextProvider)),
                mainThreadExecutor);
        this.statusViewModelProvider = new StatusViewModelProvider(mainThreadExecutor,
                new SalesforceFeedbackSenderProvider(app.eventLoggerProvider, app.environmentDetectorProvider,
                        app.contextProvider, app.appVersionProvider, app.firstLaunchFlagsProvider));
    }

    public ViewModelFactoryProvider viewModelFactory() {
        return new ViewModelFactoryProvider(Map.of(
                PeopleWorker.class, peopleWorkerProvider,
                StatusViewModel.class, statusViewModelProvider));
    }
}
