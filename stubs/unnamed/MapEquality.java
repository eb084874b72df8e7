package unnamed;

import java.util.Map;

/** Stand-in for Guava's map equality: two maps are equal when they hold the same entries. */
public final class MapEquality {
    private MapEquality() {
    }

    public static boolean equal(Map map, Object other) {
        return map == other || (other instanceof Map && map.entrySet().equals(((Map) other).entrySet()));
    }

    /** The same as equal, as other versions of the callers name it. */
    public static boolean areEqual(Map map, Object other) {
        return equal(map, other);
    }
}
