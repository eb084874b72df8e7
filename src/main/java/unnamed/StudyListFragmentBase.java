/*
 * Base for StudyListFragment that connects it to a generated dependency component. The component
 * manager is created lazily with double-checked locking. On attach, injectMembers wraps the host
 * context once, fetches the component and assigns the study registry, event logger and phenotype
 * manager to the fragment's fields. getContext returns the wrapped context, and layout inflation
 * and view-model factories also go through the component helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.android.apps.cerebra.dunlin.studylist.ui.StudyListFragment;

public class StudyListFragmentBase extends Fragment implements ComponentProvider {
    public ContextWrapper componentContext;

    /**
     * Volatile, so the double-checked null test in generatedComponent sees a fully built manager
     * from other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    public StudyListFragmentBase() {
        super();
    }

    StudyListFragmentBase(int layoutResId) {
        super(layoutResId);
    }

    /**
     * {@inheritDoc}
     *
     * @return the fragment component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check stops a thread that waited on the lock from replacing
                    // a manager that another thread has already created.
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null until injectMembers first runs on attach.
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Always inflate with the context of the ComponentManager.
        return LayoutInflater.from(ComponentManager.createInflaterContext(az()));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity; attaching to a different one fails
        // this check.
        Checks.checkState(
                componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments "
                        + "should not be retained.");
        injectMembers();
    }

    private final void injectMembers() {
        // The null test makes injection run only once, even though both onAttach overloads call
        // it.
        if (componentContext == null) {
            // super.getContext is used because this class's getContext returns the wrapper, which
            // is still null at this point.
            componentContext = ComponentManager.createContextWrapper(super.getContext());

            Object component = generatedComponent();

            // The cast assumes the instance is a StudyListFragment; any other subclass throws
            // ClassCastException here.
            StudyListFragment studyListFragment = (StudyListFragment) this;
            FragmentComponent injector = (FragmentComponent) component;

            studyListFragment.studyRepository =
                    (StudyRegistry) injector.activityComponent.activityRetainedComponent.singletonComponent
                            .studyRegistryProvider.get();
            // Obtained from the component but not used by this fragment.
            ObjectsUtil objectsUtil =
                    (ObjectsUtil) injector.activityComponent.activityRetainedComponent.singletonComponent
                            .objectsUtilProvider.get();
            studyListFragment.vicoReporter =
                    (AbstractEventLogger) injector.activityComponent.activityRetainedComponent.singletonComponent
                            .eventLoggerProvider.get();
            studyListFragment.phenotype =
                    (PhenotypeManager) injector.activityComponent.activityRetainedComponent.singletonComponent
                            .phenotypeManagerProvider.get();
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Prefer the factory provided for this fragment, else fall back to the default one.
        ViewModelFactory factory = FragmentHelper.findViewModelFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
