/*
 * Fragment base that injects dependencies into itself when attached. On the first attach it wraps
 * the host context via ComponentManager. It then copies the autocomplete service, places service
 * and event logger from the singleton component into CustomAutocompleteFragment fields, so the
 * cast only works when this is a CustomAutocompleteFragment. The component manager is created
 * lazily and shared by later getComponent() calls. A() returns the wrapped context, and the layout
 * inflater is built from its base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.android.apps.cerebra.dunlin.maps.search.CustomAutocompleteFragment;

public class InjectingFragment extends Fragment implements ComponentProvider {
    private volatile ComponentManager componentManager;
    public ContextWrapper contextWrapper;
    private final Object lock;

    public InjectingFragment() {
        this.lock = new Object();
    }

    InjectingFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.lock = new Object();
    }

    private final void inject() {
        // The null check makes injection run once; a later attach keeps the first wrapper and the
        // injected fields.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.wrap(super.A());
            CustomAutocompleteFragment customAutocompleteFragment = (CustomAutocompleteFragment) this;
            FragmentComponent applicationComponent = (FragmentComponent) getComponent();
            customAutocompleteFragment.autocompleteHelper = (AutocompleteService) applicationComponent.activityComponent.retainedComponent.singletonComponent.autocompleteServiceProvider.get();
            customAutocompleteFragment.placesHelper = (PlacesService) applicationComponent.activityComponent.retainedComponent.singletonComponent.placesServiceProvider.get();
            customAutocompleteFragment.placesController = (AbstractEventLogger) applicationComponent.activityComponent.retainedComponent.singletonComponent.eventLoggerProvider.get();
        }
    }

    @Override
    public final Context A() {
        return this.contextWrapper;
    }

    @Override
    public final ViewModelFactory u() {
        ViewModelFactory findViewModelFactory = FragmentHelper.findViewModelFactory(this);
        if (findViewModelFactory != null) {
            return findViewModelFactory;
        }
        return super.u();
    }

    @Override
    public final LayoutInflater k(Bundle bundle) {
        return LayoutInflater.from(ComponentManager.getBaseContext(az()));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // The state check fails when an earlier wrapper belongs to a different activity, as
        // happens when the fragment is retained across activities.
        if (contextWrapper != null && ComponentManager.getActivity(contextWrapper) != activity) {
            z = false;
        }
        Checks.checkState(z, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public final Object getComponent() {
        // componentManager is volatile, so the unlocked first read sees a fully built instance;
        // the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }
}
