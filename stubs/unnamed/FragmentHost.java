package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's FragmentManager: the fragments of one activity. Each fragment
 * added is brought to the activity's state at once and then follows it.
 */
public class FragmentHost {
  private final Activity activity;
  private final List<Fragment> fragments = new ArrayList<>();
  private LifecycleState state = LifecycleState.INITIALIZED;

  public FragmentHost(Activity activity) {
    this.activity = activity;
  }

  /** Adds the fragment, its view going into the container with the given id (0: no view). */
  public void add(int containerViewId, Fragment fragment) {
    ViewGroup container = containerViewId == 0 ? null : activity.findViewById(containerViewId);
    if (containerViewId != 0 && container == null) {
      throw new IllegalArgumentException(
          "No view found for id 0x" + Integer.toHexString(containerViewId) + " for " + fragment);
    }
    fragment.attachTo(activity, container);
    fragments.add(fragment);
    fragment.moveToState(state);
  }

  /** Takes the fragment down to destroyed and drops it. */
  public void remove(Fragment fragment) {
    if (fragments.remove(fragment)) {
      fragment.moveToState(LifecycleState.DESTROYED);
    }
  }

  /** Called by the activity at each of its lifecycle steps. */
  void moveToState(LifecycleState state) {
    this.state = state;
    for (Fragment fragment : new ArrayList<>(fragments)) {
      fragment.moveToState(state);
    }
    if (state == LifecycleState.DESTROYED) {
      fragments.clear();
    }
  }
}
