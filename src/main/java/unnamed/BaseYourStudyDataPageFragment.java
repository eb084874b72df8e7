/*
 * Lazily builds the fragment's ComponentManager and, on the first attach through either onAttach
 * overload, sets componentContext and fills the view-model factory and two services from the
 * application-wide component. componentContext doubles as the done flag and is what getContext
 * returns, so getContext gives null before the first attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.android.apps.cerebra.dunlin.dataviz.ui.YourStudyDataPageFragment;

/**
 * Generated base of YourStudyDataPageFragment: holds the fragment's component and, on the first attach, gives it the study data view models' factory and the study-data services.
 */
public class BaseYourStudyDataPageFragment extends Fragment implements ComponentProvider {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: later calls skip the lock, and the inner
        // check prevents two managers when first calls race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when a context is already stored and it leads back to a different activity
        // from the one now attaching.
        Checks.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectMembers();
    }

    private void injectMembers() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext());
            DunlinAppComponent app = ((FragmentComponent) generatedComponent()).activityComponent.retainedComponent.singletonComponent;
            YourStudyDataPageFragment fragment = (YourStudyDataPageFragment) this;
            // The factory gets the provider itself; both services are fetched once here and kept
            // in the fragment's fields.
            fragment.viewModelFactory = new ProviderViewModelFactory(app.studyDataViewModelProvider);
            fragment.dataVizService = (DataVizService) app.dataVizServiceProvider.get();
            fragment.studyDataService = (StudyDataService) app.studyDataServiceProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(ComponentManager.createInflaterContext(az()));
    }

    @Override
    public final Context getContext() {
        return componentContext;
    }
}
