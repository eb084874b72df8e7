package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the support library's FragmentManager: the fragments of one activity. Each fragment
 * added is brought to the activity's state at once and then follows it.
 */
public class FragmentHost {
  private final Activity activity;
  private final List<Fragment> fragments = new ArrayList<>();
  private LifecycleState state = LifecycleState.INITIALIZED;
  private final Map<Fragment, Integer> containerIds = new HashMap<>();
  private final Map<Fragment, String> tags = new HashMap<>();

  public FragmentHost(Activity activity) {
    this.activity = activity;
  }

  // The fragment whose children this host holds, or null for the activity's own fragments.
  private Fragment parent;
  // Steps committed with addToBackStack, the last on top, each as the actions that undo it.
  private final Deque<List<Runnable>> backStack = new ArrayDeque<>();

  /**
   * The host of the parent's child fragments: their containers are looked up in the parent's
   * view, and they follow the parent's state.
   */
  public FragmentHost(Activity activity, Fragment parent) {
    this(activity);
    this.parent = parent;
    parent.getLifecycle().addObserver((source, event) -> moveToState(event.targetState));
  }

  private ViewGroup findContainer(int containerViewId) {
    if (parent == null) {
      return activity.findViewById(containerViewId);
    }
    View parentView = parent.getView();
    return parentView == null ? null : parentView.findViewById(containerViewId);
  }

  /** Takes the fragment out for a step on the back stack: stopped, its view hidden. */
  void hide(Fragment fragment) {
    if (fragments.remove(fragment)) {
      fragment.moveToState(state.isAtLeast(LifecycleState.CREATED) ? LifecycleState.CREATED : state);
      if (fragment.getView() != null) {
        fragment.getView().setVisibility(View.GONE);
      }
    }
  }

  /** Puts back a fragment that hide took out, in the container it was in. */
  void show(Fragment fragment) {
    fragments.add(fragment);
    if (fragment.getView() != null) {
      fragment.getView().setVisibility(View.VISIBLE);
    }
    fragment.moveToState(state);
  }

  /** Puts a committed step on the back stack as the actions that undo it. */
  void addToBackStack(List<Runnable> undo) {
    backStack.push(undo);
  }

  /** Undoes the step on top of the back stack; false when there is none. */
  public boolean popBackStackImmediate() {
    if (backStack.isEmpty()) {
      return false;
    }
    List<Runnable> undo = backStack.pop();
    for (int i = undo.size() - 1; i >= 0; i--) {
      undo.get(i).run();
    }
    return true;
  }

  public int getBackStackEntryCount() {
    return backStack.size();
  }

  /** Adds the fragment, its view going into the container with the given id (0: no view). */
  public void add(int containerViewId, Fragment fragment) {
    ViewGroup container = containerViewId == 0 ? null : findContainer(containerViewId);
    if (containerViewId != 0 && container == null) {
      throw new IllegalArgumentException(
          "No view found for id 0x" + Integer.toHexString(containerViewId) + " for " + fragment);
    }
    fragment.attachTo(activity, container);
    fragment.parentFragment = parent;
    containerIds.put(fragment, containerViewId);
    fragments.add(fragment);
    fragment.moveToState(state);
  }

  /** Takes the fragment down to destroyed and drops it. */
  public void remove(Fragment fragment) {
    if (fragments.remove(fragment)) {
      fragment.moveToState(LifecycleState.DESTROYED);
    }
  }

  /** Adds the fragment as {@link #add(int, Fragment)} does, under a tag it can be found by. */
  public void add(int containerViewId, Fragment fragment, String tag) {
    containerIds.put(fragment, containerViewId);
    if (tag != null) {
      tags.put(fragment, tag);
    }
    add(containerViewId, fragment);
  }

  /** The fragment added last in the container with the given id, or null. */
  public Fragment findFragmentById(int containerViewId) {
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Integer id = containerIds.get(fragments.get(i));
      if (id != null && id == containerViewId) {
        return fragments.get(i);
      }
    }
    return null;
  }

  public Fragment u(int containerViewId) {
    return findFragmentById(containerViewId);
  }

  /** The fragment added last under the tag, or null. */
  public Fragment findFragmentByTag(String tag) {
    for (int i = fragments.size() - 1; i >= 0; i--) {
      if (tag != null && tag.equals(tags.get(fragments.get(i)))) {
        return fragments.get(i);
      }
    }
    return null;
  }

  /** The fragments in the container with the given id, in the order they were added. */
  List<Fragment> inContainer(int containerViewId) {
    List<Fragment> found = new ArrayList<>();
    for (Fragment fragment : fragments) {
      Integer id = containerIds.get(fragment);
      if (id != null && id == containerViewId) {
        found.add(fragment);
      }
    }
    return found;
  }

  public FragmentTransaction beginTransaction() {
    return new FragmentTransaction(this);
  }

  public FragmentTransaction c() {
    return beginTransaction();
  }

  public FragmentTransaction j() {
    return beginTransaction();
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

  /**
   * Adds a fragment that a layout's fragment tag names, found by the tag's id; returns its view,
   * made at once, which takes the tag's place in the layout.
   */
  public View addFromLayout(int id, Fragment fragment) {
    add(0, fragment);
    // Found by the id its tag gives, not by a container.
    containerIds.put(fragment, id);
    if (fragment.getView() == null) {
      fragment.moveToState(LifecycleState.CREATED);
    }
    return fragment.getView();
  }
}
