/*
 * Wraps the host context and injects ItemListFragment's repository and fallback from a lazily
 * created component. Injection happens in whichever of the two attach callbacks runs first. A
 * non-null componentContext marks it done, so the other callback is a no-op. be() builds the
 * ComponentManager once through double-checked locking, and A() returns the wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

/**
 * Base of {@link ItemListFragment} which wraps the fragment's context and injects the fragment's
 * dependencies when it is attached.
 */
class ItemListFragmentBase extends Fragment implements ComponentProvider {

  private volatile ComponentManager componentManager;
  // Guards the lazy creation of the component manager.
  private final Object componentContextWrapperLock = new Object();

  public ContextWrapper componentContext;

  public ItemListFragmentBase() {}

  private void injectIfNeeded() {
    if (componentContext == null) {
      // super.A() is needed here because this class's A() returns componentContext, which is still
      // null.
      componentContext = ComponentManager.c(super.A());
      Object generated = be();
      // The cast ties this base to ItemListFragment; any other subclass fails here with
      // ClassCastException.
      ItemListFragment froot = (ItemListFragment) this;

      FragmentComponent component = (FragmentComponent) generated;
      froot.repository =
          (StudyRegistry)
              component.activityComponent.retainedComponent.singletonComponent
                  .studyRegistryProvider.get();
      froot.fallback =
          (StudyNotFoundReporter)
              component.activityComponent.retainedComponent.singletonComponent
                  .studyNotFoundReporterProvider.get();
    }
  }

  @Override
  public final void V(Activity activity) {
    super.V(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach, or when ComponentManager.b of the stored wrapper is the same
    // activity object being attached again.
    Checks.a(
        wrapper == null || ComponentManager.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  public final Object be() {
    if (componentManager == null) {
      synchronized (componentContextWrapperLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.be();
  }

  @Override
  public final void f(Context c) {
    super.f(c);
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater k(Bundle savedInstanceState) {
    return LayoutInflater.from(ComponentManager.d(az()));
  }

  @Override
  public final ViewModelFactory u() {
    ViewModelFactory factory = FragmentHelper.a(this);
    // The superclass factory is used only when FragmentHelper.a returns null.
    return factory != null ? factory : super.u();
  }

  @Override
  public final Context A() {
    return componentContext;
  }
}
