package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

class PrevalenceFragmentBase extends Fragment
    implements ComponentProvider {

  /**
   * Public, and null until the first injection, so A returns null before V or f runs.
   */
  public ContextWrapper context;
  private volatile ComponentManager component;
  private final Object componentLock = new Object();

  public PrevalenceFragmentBase() {}

  // Wraps the host context once and injects the view model factory.
  private final void injectComponent() {
    if (context == null) {
      // Calls super.A because this class's A returns this field, not yet set; the cast requires an
      // IllnessSignalDetailFragment.
      context = ComponentManager.createContextWrapper(super.A());
      FragmentComponent component = (FragmentComponent) getComponent();
      ((IllnessSignalDetailFragment) this)
          .viewModelFactory =
          FragmentFactoryModule.createFragmentFactory(
              component.illnessDetailFactory);
    }
  }

  @Override
  public final void V(Activity activity) {
    super.V(activity);
    boolean hasError;
    // Only an existing wrapper whose activity differs from the one passed in counts as an error
    // for Checks.check.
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
