/*
 * Holds mutable state for pack handling: three listener lists, a map cache, a version counter
 * starting at 1, the default policy and an Android context. Listeners registered through
 * addListener go only into the listeners list.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PackState {
    /**
     * Public and non-final, and the constructor leaves it null until something assigns it.
     */
    public DataSourceContext taskRunner;
    public final ListenerList listeners;
    public final ListenerList pendingTasks;
    public final ListenerList registry;
    public final Map cache;
    public int version;
    public final PackPolicy policy;
    public final Context context;

    public PackState(Context context) {
        this.listeners = new ListenerList();
        this.pendingTasks = new ListenerList();
        this.registry = new ListenerList();
        this.cache = new HashMap();
        this.version = 1;
        this.policy = PackSpec.DEFAULT_POLICY;
        this.context = context;
    }

    public final void addListener(PackStateListener listener) {
        this.listeners.add(listener);
    }
}
