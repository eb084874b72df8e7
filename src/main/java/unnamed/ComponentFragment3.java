/*
 * Injects a StudyFragment's study store, error handler and module value on first attach, building
 * the component once per fragment and serving the wrapped context afterward.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

class ComponentFragment3 extends Fragment
        implements ComponentProvider  {

    /**
     * Public, unlike the private copy in ComponentBaseFragment; null until injection and used as
     * its done marker.
     */
    public ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();

    public ComponentFragment3() {}

    /**
     * The guard lets both attach paths call this while injection runs once; the cast fails if the
     * subclass is not StudyFragment.
     */
    private void injectMembers() {
        if (componentContext == null) {
            componentContext = ComponentManager.wrapContext(super.getContext());
            Object component = generatedComponent();
            StudyFragment fragment = (StudyFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.studyStore = (StudyStore) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.studyStoreProvider.get();
            // Taken from a static provider on StudyModule rather than from the component graph.
            fragment.moduleValue = StudyModule.provideValue();
            fragment.errorHandler = (ErrorHandler) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.errorHandlerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach whose activity differs from the one found through the stored
        // context.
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

    /**
     * Overridable; a subclass that skips super.onAttach(context) also skips injection.
     */
    @Override
    public void onAttach(Context context) {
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
        return fromHiltViewModelFactory != null
                ? fromHiltViewModelFactory
                : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Context getContext() {
        // Null until onAttach has run.
        return componentContext;
    }
}
