package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's FragmentTransaction: fragments to add, replace and remove in
 * one step of a {@link FragmentHost}. A commit runs the step on the main thread's next turn,
 * then the runnables of t. A step put on the back stack keeps the fragments it takes out, stopped,
 * and Back undoes it. Versions of the callers name add n(), replace s(), remove j(),
 * addToBackStack p() and commit g().
 */
public class FragmentTransaction {
  /** Run once the committed step has run. */
  public List<Runnable> t;
  /** The transition animation asked for (none is played). */
  public int transition;

  private final FragmentHost host;
  private final List<Runnable> ops = new ArrayList<>();
  private boolean committed;
  // Set by addToBackStack: the fragments taken out are kept, and undo collects how to undo the step.
  private boolean onBackStack;
  private final List<Runnable> undo = new ArrayList<>();

  FragmentTransaction(FragmentHost host) {
    this.host = host;
  }

  public FragmentTransaction add(int containerViewId, Fragment fragment) {
    ops.add(() -> {
      host.add(containerViewId, fragment, null);
      undo.add(() -> host.remove(fragment));
    });
    return this;
  }

  public FragmentTransaction n(int containerViewId, Fragment fragment) {
    return add(containerViewId, fragment);
  }

  /** Removes the fragments in the container, then adds the fragment there. */
  public FragmentTransaction replace(int containerViewId, Fragment fragment) {
    ops.add(() -> {
      for (Fragment old : host.inContainer(containerViewId)) {
        takeOut(old);
      }
      host.add(containerViewId, fragment, null);
      undo.add(() -> host.remove(fragment));
    });
    return this;
  }

  public FragmentTransaction s(int containerViewId, Fragment fragment) {
    return replace(containerViewId, fragment);
  }

  public FragmentTransaction setFragment(int containerViewId, Fragment fragment) {
    return replace(containerViewId, fragment);
  }

  public FragmentTransaction remove(Fragment fragment) {
    ops.add(() -> takeOut(fragment));
    return this;
  }

  public FragmentTransaction j(Fragment fragment) {
    return remove(fragment);
  }

  // Removes the fragment, or on the back stack only hides it until the step is undone.
  private void takeOut(Fragment fragment) {
    if (onBackStack) {
      host.hide(fragment);
      undo.add(() -> host.show(fragment));
    } else {
      host.remove(fragment);
    }
  }

  /** Puts this step on the host's back stack once it runs; Back then undoes it. */
  public FragmentTransaction addToBackStack(String name) {
    onBackStack = true;
    return this;
  }

  public FragmentTransaction p(String name) {
    return addToBackStack(name);
  }

  /** Forbids putting this step on the back stack; a step is only put there when asked. */
  public FragmentTransaction q() {
    return this;
  }

  public void commit() {
    if (committed) {
      throw new IllegalStateException("commit already called");
    }
    committed = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      for (Runnable op : ops) {
        op.run();
      }
      if (onBackStack) {
        host.addToBackStack(undo);
      }
      if (t != null) {
        for (Runnable runnable : t) {
          runnable.run();
        }
      }
    });
  }

  public void g() {
    commit();
  }

  /** Runs the operations at once, not on a later turn of the main looper (yourdata). */
  public void commitNow() {
    if (committed) {
      throw new IllegalStateException("commit already called");
    }
    committed = true;
    for (Runnable op : ops) {
      op.run();
    }
  }
}
