package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

class SignalDetailFragmentBase extends Fragment
    implements ComponentProvider {

  private ContextWrapper context;
  private volatile ComponentManager component;
  private final Object componentLock = new Object();

  public SignalDetailFragmentBase() {}

  // Wraps the host context once and injects the view model factory.
  private final void injectComponent() {
    if (context == null) {
      // The superclass A supplies the host context here, since this class's own A would return the
      // still-null wrapper; the cast requires an ActivitySignalDetailFragment.
      context = ComponentManager.createContextWrapper(super.A());
      FragmentComponent component = (FragmentComponent) getComponent();
      ((ActivitySignalDetailFragment) this)
          .viewModelFactory =
          FragmentFactoryModule.createFragmentFactory(
              component.activityDetailFactory);
    }
  }

  @Override
  public final void V(Activity activity) {
    super.V(activity);
    boolean hasError;
    if (context != null) {
      Activity contextActivity =
          ComponentManager.getActivity(context);
      hasError = contextActivity != activity;
    } else {
      hasError = false;
    }
    Checks.check(!hasError,
        "onAttach called multiple times with different Context! " +
            "Sting Fragments should not be retained.");
    injectComponent();
  }

  @Override
  public final void f(Context context) {
    super.f(context);
    injectComponent();
  }

  @Override
  public final Object getComponent() {
    // Double-checked creation: the volatile read skips locking once set, and the second check
    // under componentLock stops two threads from each building a ComponentManager.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ComponentManager(this);
        }
      }
    }
    return component.getComponent();
  }

  @Override
  public final LayoutInflater k(Bundle bundle) {
    return LayoutInflater.from(
        ComponentManager.getLayoutContext(az()));
  }

  /**
   * Falls back to the superclass factory only when FragmentHelper returns null.
   */
  @Override
  public final ViewModelFactory u() {
    ViewModelFactory fragmentFactory =
        FragmentHelper.getViewModelFactory(this);
    if (fragmentFactory != null) {
      return fragmentFactory;
    }
    return super.u();
  }

  @Override
  public final Context A() {
    return context;
  }

}
