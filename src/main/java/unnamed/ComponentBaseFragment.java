/*
 * Injects a PageFragment's store and error reporter the first time the fragment attaches, using a
 * component built lazily by a ComponentManager tied to this fragment, and serves the wrapped
 * context and a view model factory from it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

/**
 * Base fragment that injects the members of {@link PageFragment} from the generated component.
 */
class ComponentBaseFragment extends Fragment
        implements ComponentProvider {

    /**
     * Null until the first attach; doubles as the flag that injection already ran, and is what
     * getContext returns.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();

    public ComponentBaseFragment() {}

    /**
     * Both onAttach overloads call this, so the null check makes the second call a no-op; the cast
     * requires this fragment to be a PageFragment.
     */
    private void injectMembers() {
        if (componentContext == null) {
            componentContext = ComponentManager.wrapContext(super.getContext());
            Object component = generatedComponent();
            PageFragment fragment = (PageFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            fragment.pageStore = (StudyRegistry) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.studyStoreProvider.get();
            fragment.errorHandler = (StudyNotFoundReporter) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.errorHandlerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach is allowed only to the same activity that the stored context wraps;
        // otherwise checkState fails.
        Checks.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(ComponentManager.wrapInflaterContext(az()));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory fromHiltViewModelFactory = FragmentHelper.getViewModelFactory(this);
        // Prefers the component's factory and falls back to the platform default when it returns
        // null.
        return fromHiltViewModelFactory != null
                ? fromHiltViewModelFactory
                : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, not the host context.
        return componentContext;
    }
}
