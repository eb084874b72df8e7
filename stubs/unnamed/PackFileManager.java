package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the downloadable packs (superpacks) library's file manager: the registered
 * namespaces (c) by name, read and written under the lock b.
 */
public final class PackFileManager {
    public final Object b = new Object();
    public final Map c = new HashMap();
}
