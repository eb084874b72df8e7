/*
 * Holds a list of entries together with its first and last index bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexedList {
    public int firstIndex;
    public int lastIndex;
    public final List entries = new ArrayList();
}
