package unnamed;

import java.util.List;

/**
 * Stand-in for the protobuf-lite helper that appends values to a repeated field.
 */
public final class MessageLists {
    private MessageLists() {
    }

    /** Appends every value; a null value is refused before the list changes. */
    public static void c(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
        }
        for (Object value : values) {
            list.add(value);
        }
    }

    public static void addAll(Iterable values, List list) {
        c(values, list);
    }
}
