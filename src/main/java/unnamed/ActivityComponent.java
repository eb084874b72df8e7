package unnamed;

import android.app.Activity;

/**
 * The component of one activity. factoryModule provides the activity's view model.
 */
public final class ActivityComponent {
    public final ActivityRetainedComponent parentComponent;
    public final Activity activity;
    public final DependencyProvider factoryModule;
    // The parent component again, under the names other versions of the generated code read.
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityRetainedComponent retainedComponent;
    public final ActivityRetainedComponent activityRetainedComponentImpl;

    public ActivityComponent(ActivityRetainedComponent parentComponent, Activity activity) {
        this.parentComponent = parentComponent;
        this.activityRetainedComponent = parentComponent;
        this.retainedComponent = parentComponent;
        this.activityRetainedComponentImpl = parentComponent;
        this.activity = activity;
        DunlinAppComponent app = parentComponent.applicationComponent;
        this.factoryModule = new DataLoaderProvider(app.executorProvider, app.studyRegistryProvider, app.environmentDetectorProvider);
    }

    /** Contribute flow: the factory of ContributeFlowActivity's view model, the eligibility screening's. */
    public static ViewModelFactory viewModelFactory() {
        return new ProviderViewModelFactory(EligibilityViewModelHolder.factory);
    }
}
