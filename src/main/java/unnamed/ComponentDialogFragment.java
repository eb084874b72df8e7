/*
 * Injects a ConfigDialogFragment's activity-scoped dependency and app config on first attach, from
 * a component that this dialog creates once and keeps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentDialogFragment extends DialogHost
        implements ComponentProvider {

    /**
     * Set once on first attach from the superclass context and returned by getContext; null before
     * that.
     */
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();

    public ComponentDialogFragment() {}

    /**
     * Runs at most once per instance because it returns early once componentContext is set; this
     * must be a ConfigDialogFragment.
     */
    private void injectMembers() {
        if (componentContext == null) {
            componentContext = ComponentManager.wrapContext(super.getContext());
            Object component = generatedComponent();
            ConfigDialogFragment fragment = (ConfigDialogFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            // Comes from the activity component, unlike appConfig, which comes from the singleton
            // component.
            fragment.activityDependency = fragmentComponent.activityComponentImpl.activityDependency();
            fragment.appConfig = (AppConfig) fragmentComponent.activityComponentImpl
                    .activityRetainedComponentImpl.singletonComponentImpl.appConfigProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Checks.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under lock so only one manager is ever created, even with concurrent
        // callers.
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
     * Not final, unlike the Activity overload; an override must call super or injection never
     * runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Unlike the other fragment bases here, wraps the inflater that the dialog superclass
        // builds.
        return LayoutInflater.from(ComponentManager.wrapInflaterContext(super.onGetLayoutInflater(savedInstanceState)));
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
        return componentContext;
    }
}
