package unnamed;

import android.app.Activity;

/**
 * The component of one activity. factoryModule provides the activity's view model.
 */
public final class ActivityComponent implements irj {
    public final ActivityRetainedComponent parentComponent;
    public final Activity activity;
    public final DependencyProvider factoryModule;
    // The parent component again, under the names other versions of the generated code read.
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityRetainedComponent retainedComponent;
    // Study settings: the view model that pairs the background executor with the main thread's.
    public final DependencyProvider studyExecutorsProvider;
    public final ActivityRetainedComponent activityRetainedComponentImpl;

    public ActivityComponent(ActivityRetainedComponent parentComponent, Activity activity) {
        this.parentComponent = parentComponent;
        this.activityRetainedComponent = parentComponent;
        this.retainedComponent = parentComponent;
        this.activityRetainedComponentImpl = parentComponent;
        this.activity = activity;
        DunlinAppComponent app = parentComponent.applicationComponent;
        this.factoryModule = new DataLoaderProvider(app.executorProvider, app.studyRegistryProvider, app.environmentDetectorProvider);
        this.studyExecutorsProvider = new StudyExecutorsFactory(app.executorProvider, new MainThreadExecutorFactory(new MainHandlerProvider()));
    }

    /** The default view-model factories that the activity's component binds: none. */
    @Override
    public Object b() {
        return null;
    }

    /** Contribute flow: the factory of ContributeFlowActivity's view model, the eligibility screening's. */
    public static ViewModelFactory viewModelFactory() {
        return new ProviderViewModelFactory(EligibilityViewModelHolder.factory);
    }
}
