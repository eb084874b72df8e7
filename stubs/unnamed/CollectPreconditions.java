package unnamed;

/** Stand-in for Guava's CollectPreconditions: checks that a map entry has a key and a value. */
public final class CollectPreconditions {
  private CollectPreconditions() {}

  public static void checkEntryNotNull(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    } else if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }
}
