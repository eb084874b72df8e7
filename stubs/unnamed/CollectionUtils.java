package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Kotlin's collection helpers, under the names the callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the values, in their order. */
    public static List toList(Iterable values) {
        List list = new ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        return list;
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int sizeOrDefault(Iterable values) {
        return values instanceof Collection ? ((Collection) values).size() : 10;
    }
}
