package unnamed;

/**
 * Small helpers on objects and collections.
 */
public final class ObjectsUtil {

    private ObjectsUtil() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
