/*
 * Fills six fields of an ExecutorStudyFragment the first time it attaches: four from singleton
 * providers, one from a singleton component method and one from a static module provider. The
 * component comes from a ComponentManager created once per fragment, and the context wrapped at
 * attach is what getContext returns from then on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import java.util.concurrent.Executor;

class ExecutorFragment extends Fragment
        implements ComponentProvider {

    /**
     * Public; null until first injection, when it also marks injection done.
     */
    public ContextWrapper componentContext;

    private volatile ComponentManager componentManager;

    /**
     * Guards creation of componentManager only; injection itself is not locked.
     */
    private final Object lock = new Object();

    public ExecutorFragment() {}

    private void injectMembers() {

        // Both onAttach overloads reach here, so this check keeps the providers from being queried
        // twice.
        if (componentContext == null) {

            componentContext = ComponentManager.wrapContext(super.getContext());

            Object component = generatedComponent();
            // The cast limits this base class to ExecutorStudyFragment.
            ExecutorStudyFragment fragment = (ExecutorStudyFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.studyStore = (StudyStore) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.studyStoreProvider.get();
            fragment.errorHandler = (ErrorHandler) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.errorHandlerProvider.get();
            fragment.executor = (Executor) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.executorProvider.get();
            fragment.repository = (Repository) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.repositoryProvider.get();
            // Obtained by calling a method on the singleton component rather than through a
            // provider.
            fragment.dependency = fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.dependency();
            fragment.moduleValue = StudyModule.provideValue();

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws if the fragment is attached again to an activity other than the one the stored
        // context wraps.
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
        // Uses the component's view model factory when one exists, otherwise the Fragment default.
        return fromHiltViewModelFactory != null
                ? fromHiltViewModelFactory
                : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Context getContext() {
        return componentContext;
    }
}
