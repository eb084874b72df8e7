/*
 * A support Fragment that lazily creates its own ComponentManager and, on the first attach, swaps
 * its Context for the ContextWrapper returned by ComponentManager.c. Both attach overrides,
 * V(Activity) and f(Context), go through ensureComponentContext, and A() then returns the wrapped
 * context. k(Bundle) builds its LayoutInflater from ComponentManager.d applied to az(), and be()
 * forwards to the manager's own be().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.android.apps.cerebra.dunlin.common.checklist.ChecklistFragment;

public class ComponentFragment extends Fragment implements ComponentProvider {
    public ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object componentLock;

    public ComponentFragment() {
        componentLock = new Object();
    }

    ComponentFragment(int layoutId) {
        super(layoutId);
        componentLock = new Object();
    }

    @Override
    public final Object be() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.be();
    }

    @Override
    public final void V(Activity activity) {
        super.V(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different Activity: once componentContext exists,
        // ComponentManager.b of it must be this activity.
        Checks.a(componentContext == null || ComponentManager.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        ensureComponentContext();
    }

    @Override
    public final void f(Context context) {
        super.f(context);
        ensureComponentContext();
    }

    @Override
    public final Context A() {
        return componentContext;
    }

    private final void ensureComponentContext() {
        if (componentContext == null) {
            // Only the first attach wraps super.A(). Later attaches keep the existing wrapper,
            // which is the context the check in V compares against.
            componentContext = ComponentManager.c(super.A());
            // Called so that the ComponentManager exists as soon as the wrapped context does; the
            // return value is not needed here.
            be();
            // Fails fast if this fragment is not a ChecklistFragment.
            ChecklistFragment fragment = (ChecklistFragment) this;
        }
    }

    @Override
    public final LayoutInflater k(Bundle savedInstanceState) {
        return LayoutInflater.from(ComponentManager.d(az()));
    }

    @Override
    public final ViewModelFactory u() {
        ViewModelFactory s = FragmentHelper.a(this);
        // Falls back to the superclass factory when FragmentHelper.a returns null.
        return s != null ? s : super.u();
    }
}
