/*
 * Holds a list with a size count; clear resets the list to null and the size to zero.
 */
package unnamed;

import java.util.List;

public final class ReuseCache {
    public List cache;
    public int cacheSize;

    public final void clear() {
        this.cache = null;
        this.cacheSize = 0;
    }
}
