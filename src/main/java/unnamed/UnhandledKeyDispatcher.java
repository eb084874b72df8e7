/*
 * Finds, within a registered view subtree, the view that holds an enabled unhandled-key listener,
 * and keeps one dispatcher per view in a view tag. dispatchUnhandledKey returns null while
 * registeredViews is null, so that map has to be set before any view can be found.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

final class UnhandledKeyDispatcher {
    public static final ArrayList sKeyListeners = new ArrayList();
    public WeakHashMap registeredViews = null;
    private SparseArray pendingMap = null;
    public WeakReference focusedView = null;

    /**
     * Walks the tagged listener list from the end and returns true at the first enabled listener.
     * A view with no list returns false.
     */
    public static final boolean hasUnhandledKeyListener(View v) {
        ArrayList listeners = (ArrayList) v.getTag(2131362634);
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (((UnhandledKeyListener) listeners.get(i)).isEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The map is created on the first call and reused after that.
     */
    public final SparseArray getPendingMap() {
        if (this.pendingMap == null) {
            this.pendingMap = new SparseArray();
        }
        return this.pendingMap;
    }

    // Searches the registered subtree depth-first, last child first, for a view with an enabled listener.
    public final View dispatchUnhandledKey(View root, KeyEvent event) {
        WeakHashMap weakHashMap;
        // An unregistered view ends the search for its whole subtree, even if some of its
        // descendants are registered.
        if ((weakHashMap = this.registeredViews) == null || !weakHashMap.containsKey(root)) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup branch = (ViewGroup) root;
            for (int i = branch.getChildCount() - 1; i >= 0; i--) {
                View found = dispatchUnhandledKey(branch.getChildAt(i), event);
                if (found != null) {
                    return found;
                }
            }
        }
        // Children are tried before the view itself, so the deepest match wins. For example, if a
        // parent and its child are both registered and enabled, the child is returned.
        if (hasUnhandledKeyListener(root)) {
            return root;
        }
        return null;
    }

    /**
     * The first call stores a new dispatcher under the view's tag, and later calls for the same
     * view return that same instance.
     */
    static UnhandledKeyDispatcher forView(View v) {
        UnhandledKeyDispatcher dispatcher = (UnhandledKeyDispatcher) v.getTag(2131362633);
        if (dispatcher == null) {
            UnhandledKeyDispatcher dispatcher2 = new UnhandledKeyDispatcher();
            v.setTag(2131362633, dispatcher2);
            return dispatcher2;
        }
        return dispatcher;
    }

    public UnhandledKeyDispatcher() {}
}
