package unnamed;

import java.util.Iterator;
import java.util.Objects;

/** Stand-in for Guava's Iterators: the members its callers use. */
public final class IteratorUtils {
    private IteratorUtils() {}

    /** Whether both iterators give equal elements in the same order and run out together. */
    public static boolean elementsEqual(Iterator<?> first, Iterator<?> second) {
        while (first.hasNext()) {
            if (!second.hasNext() || !Objects.equals(first.next(), second.next())) {
                return false;
            }
        }
        return !second.hasNext();
    }
}
