/*
 * Injects a fragment on its first attach: it wraps the base context, lazily builds the component
 * and stores TrustedTesterPrefs in the WelcomeBottomSheetFragment subclass's sessionStore. Both
 * onAttach overloads call inject, which only acts while injectedContext is null, so a repeated
 * attach is a no-op. getContext returns the wrapper, so it is null before the first attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base of WelcomeBottomSheetFragment that injects its dependencies when it is
 * attached.
 */
class InjectedFragmentBase extends SheetDialogFragment implements ComponentProvider {

    private final Object lock = new Object();
    private ContextWrapper injectedContext;

    public InjectedFragmentBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper injectedContext = this.injectedContext;
        // A reattach is allowed only to the activity the wrapper was built from; any other
        // activity fails the check.
        Checks.checkState(injectedContext == null || ComponentManager.unwrapActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    /**
     * Casts this to WelcomeBottomSheetFragment, so any other subclass would throw
     * ClassCastException here.
     */
    private final void inject() {
        if (injectedContext == null) {
            // Uses super.getContext because this class's getContext returns the wrapper, which is
            // still null at this point.
            injectedContext = ComponentManager.createContextWrapper(super.getContext());
            Object component = getGeneratedComponent();
            ((WelcomeBottomSheetFragment) this).sessionStore = (TrustedTesterPrefs) ((FragmentComponent) component).activityComponent.parentComponent.applicationComponent.trustedTesterPrefsProvider.get();
        }
    }

    private volatile ComponentManager componentManager;

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked locking on the volatile field creates at most one ComponentManager even
        // under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getGeneratedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(ComponentManager.wrapInflater(super.onGetLayoutInflater(bundle)));
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory defaultViewModelFactory = FragmentHelper.createFactory(this);
        // Falls back to the superclass factory when the helper returns null.
        return defaultViewModelFactory != null ? defaultViewModelFactory : super.getViewModelFactory();
    }

    @Override
    public final Context getContext() {
        return this.injectedContext;
    }
}
