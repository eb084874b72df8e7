package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

class SignalListFragmentBase extends Fragment
    implements ComponentProvider {

  /**
   * Public, and null until the first injection, so A returns null before V or f has run.
   */
  public ContextWrapper context;
  private volatile ComponentManager component;
  private final Object componentLock = new Object();

  public SignalListFragmentBase() {}

  // Wraps the host context once and injects the view model factory.
  private final void injectComponent() {
    if (context == null) {
      // super.A gives the host context because A here returns this still-unset field; the cast
      // fails unless this is a SignalListFragment.
      context = ComponentManager.createContextWrapper(super.A());
      FragmentComponent component = (FragmentComponent) getComponent();
      ((SignalListFragment) this)
          .viewModelFactory =
          FragmentFactoryModule.createFragmentFactory(
              component.signalListFactory);
    }
  }

  @Override
  public final void V(Activity activity) {
    super.V(activity);
    // Set only when a wrapper exists and wraps an activity other than the one passed in.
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
