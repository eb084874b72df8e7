package unnamed;

/** Stand-in for Guava's collection preconditions: checks of map entries before they are added. */
public final class EntryPreconditions {
    private EntryPreconditions() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
