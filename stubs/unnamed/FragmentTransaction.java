package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's FragmentTransaction: fragments to add, replace and remove in
 * one step of a {@link FragmentHost}. A commit runs the step on the main thread's next turn,
 * then the runnables of t. Versions of the callers name add n(), replace s(), remove j() and
 * commit g().
 */
public class FragmentTransaction {
  /** Run once the committed step has run. */
  public List<Runnable> t;

  private final FragmentHost host;
  private final List<Runnable> ops = new ArrayList<>();
  private boolean committed;

  FragmentTransaction(FragmentHost host) {
    this.host = host;
  }

  public FragmentTransaction add(int containerViewId, Fragment fragment) {
    ops.add(() -> host.add(containerViewId, fragment, null));
    return this;
  }

  public FragmentTransaction n(int containerViewId, Fragment fragment) {
    return add(containerViewId, fragment);
  }

  /** Removes the fragments in the container, then adds the fragment there. */
  public FragmentTransaction replace(int containerViewId, Fragment fragment) {
    ops.add(() -> {
      for (Fragment old : host.inContainer(containerViewId)) {
        host.remove(old);
      }
      host.add(containerViewId, fragment, null);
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
    ops.add(() -> host.remove(fragment));
    return this;
  }

  public FragmentTransaction j(Fragment fragment) {
    return remove(fragment);
  }

  /** Forbids putting this step on a back stack; this stand-in keeps none, so nothing changes. */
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
}
