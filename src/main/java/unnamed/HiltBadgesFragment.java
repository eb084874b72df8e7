/*
 * Base fragment that sets up a generated component and injects a BadgesFragment; both the f and V
 * overrides call injectFragment. Its body runs only once, guarded by componentContext being null.
 * That body wraps the fragment's context, creates the component, and stores an ImmutableMap of
 * "app_level" to an empty set in badgeRepository.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.android.apps.cerebra.dunlin.common.ui.badges.BadgesFragment;

public class HiltBadgesFragment extends Fragment implements ComponentProvider {
  private ContextWrapper componentContext;
  /**
   * The field is volatile so that the double-checked creation in generatedComponent publishes a
   * fully built manager to other threads, and componentLock lets only one thread build it.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();

  public HiltBadgesFragment() {
  }

  @Override
  public void f(Context context) {
    super.f(context);
    injectFragment();
  }

  @Override
  public void V(Activity activity) {
    super.V(activity);
    ContextWrapper wrapper = this.componentContext;
      
    // The wrapped context is kept after the first call, so any repeat call must come from the same
    // activity or this check throws.
    Checks.checkArgument(
        wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectFragment();
  }

  @Override
  public Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public LayoutInflater k(Bundle bundle) {
    return LayoutInflater.from(ComponentManager.wrapInflaterContext(az()));
  }

  @Override
  public Context A() {
    // Returns null until injectFragment has first run.
    return this.componentContext;
  }

  private final void injectFragment() {
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.wrapContext(super.A());
      generatedComponent();

      // The cast requires the runtime instance to be a BadgesFragment; any other subclass throws
      // ClassCastException here.
      BadgesFragment fragment =
          (BadgesFragment) this;
      ImmutableSet appLevelSet = ImmutableSet.EMPTY;
      Preconditions.checkNotNull(appLevelSet);
      ImmutableMap keyPosition =
          ImmutableMap.copyOf(ImmutableMap.of("app_level", appLevelSet));
      Preconditions.checkNotNull(keyPosition);
      fragment.badgeRepository = keyPosition;
    }
  }

  @Override
  public ViewModelFactory u() {
    ViewModelFactory factory = FragmentHelper.findFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.u();
  }

  HiltBadgesFragment(int i) {
    super(i);
  }
}
