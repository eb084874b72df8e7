/*
 * Passes fragment lifecycle events up a chain of parent dispatchers, then over this dispatcher's
 * own listener holders. Each dispatch method first forwards to the lifecycleDispatcher reached
 * from host.parentFragment, with intercept set to true, and then loops over listeners. A true
 * intercept makes that loop skip each holder. In dispatchOnViewCreated, a holder whose fragment is
 * the one being dispatched is also removed from the host's dispatcher, and its layout is applied
 * to the new view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/* Dispatches lifecycle events from a {@link FragmentHost}. */
public final class FragmentLifecycleDispatcher {

  /**
   * Copy-on-write list: each for-each loop below walks a snapshot, so a removal during dispatch
   * neither throws ConcurrentModificationException nor shifts the running loop.
   */
  public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();

  /**
   * Supplies the parent fragment used for forwarding and, in dispatchOnViewCreated, the dispatcher
   * whose list is edited.
   */
  private final FragmentHost host;

  public FragmentLifecycleDispatcher(FragmentHost host) {
    this.host = host;
  }

  void dispatchOnAttach(final Fragment fragment, boolean intercept) {
    Context context = host.hostCallbacks.context;
    Fragment parent = host.parentFragment;
    if (parent != null) {
      // The recursion climbs to the root before any loop runs. Example: D1's parent leads to D2,
      // and D2's parent leads to root D3. D1 calls D2 with true, and D2 calls D3 with true. D3's
      // loop runs first, then D2's, both skipping all holders. D1's loop runs last, with the
      // caller's flag.
      parent.I().lifecycleDispatcher.dispatchOnAttach(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      // With intercept true each holder is skipped, so ancestors never reach their own holders for
      // a descendant's event.
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  /**
   * Same forward-then-loop order as dispatchOnAttach, applied to the pre-create step.
   */
  void dispatchOnPreCreate(Fragment fragment, boolean intercept) {
    Context context = host.hostCallbacks.context;
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnPreCreate(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  /**
   * The saved-state Bundle is passed unchanged to each ancestor.
   */
  void dispatchOnCreate(Fragment fragment, Bundle savedInstance, boolean intercept) {
    Fragment parent = host.parentFragment;
      if (parent != null) {
        parent.I().lifecycleDispatcher.dispatchOnCreate(fragment, savedInstance, true);
      }
      for (ListenerHolder holder : listeners) {
        if (intercept) {
          boolean closed = holder.closed;
          continue;
        }
        FragmentHolder fragmentHolder = holder.listener;
      }
    }

  void dispatchOnActivityCreated(Fragment fragment, Bundle savedInstance, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnActivityCreated(fragment, savedInstance, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  /**
   * dispatchOnStart also carries a Bundle, which is forwarded unchanged as in dispatchOnCreate.
   */
  void dispatchOnStart(Fragment fragment, Bundle savedInstance, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnStart(fragment, savedInstance, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  /**
   * The fragment, view and Bundle go up unchanged. Holders can match only in a dispatcher whose
   * loop runs with intercept false.
   */
  void dispatchOnViewCreated(
      final Fragment fragment, View view, Bundle savedInstance, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnViewCreated(fragment, view, savedInstance, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      final FragmentHolder fragmentHolder = holder.listener;
      final FragmentHost host = this.host;
      // Identity comparison: a holder matches only when fragmentHolder.fragment is this exact
      // fragment instance.
      if (fragment == fragmentHolder.fragment) {
        FragmentLifecycleDispatcher dispatcher = host.lifecycleDispatcher;
        // The lock keeps the size read and the index-based get and remove consistent with other
        // code synchronizing on this list. Copy-on-write alone does not keep the index valid
        // across those calls.
        synchronized (dispatcher.listeners) {
          int size = dispatcher.listeners.size();
          for (int i = 0; i < size; i++) {
            if (dispatcher.listeners.get(i).listener == fragmentHolder) {
              dispatcher.listeners.remove(i);
              // Stops after the first match, so a holder listed twice loses only one entry.
              break;
            }
          }
        }
        // The layout is applied after removal, so later view creations on that dispatcher no
        // longer find this entry.
        ViewUtils.applyLayout(view, fragmentHolder.layout);
      }
    }
  }

  /**
   * Resume, pause and stop follow the same order: ancestors first, then this list.
   */
  void dispatchOnResume(Fragment fragment, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnResume(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  void dispatchOnPause(Fragment fragment, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnPause(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  void dispatchOnStop(Fragment fragment, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnStop(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  /**
   * dispatchOnSaveState takes no Bundle, unlike dispatchOnSaveInstanceState below.
   */
  void dispatchOnSaveState(Fragment fragment, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnSaveState(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  /**
   * outState reaches every ancestor as the same object, so all of them see one Bundle.
   */
  void dispatchOnSaveInstanceState(Fragment fragment, Bundle outState, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnSaveInstanceState(fragment, outState, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  /**
   * Ancestors are told of the view's destruction before this dispatcher's holders are walked.
   */
  void dispatchOnViewDestroyed(Fragment fragment, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnViewDestroyed(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  void dispatchOnDestroy(Fragment fragment, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnDestroy(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

  /**
   * Detach ends the sequence and still forwards to ancestors before walking this list.
   */
  void dispatchOnDetach(Fragment fragment, boolean intercept) {
    Fragment parent = host.parentFragment;
    if (parent != null) {
      parent.I().lifecycleDispatcher.dispatchOnDetach(fragment, true);
    }
    for (ListenerHolder holder : listeners) {
      if (intercept) {
        boolean closed = holder.closed;
        continue;
      }
      FragmentHolder fragmentHolder = holder.listener;
    }
  }

}
