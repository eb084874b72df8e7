package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Guava's Lists helpers, as far as the callers use them: d() tells whether two lists
 * hold equal elements in the same order.
 */
public final class hpo {
  private hpo() {}

  public static boolean d(List a, Object b) {
    if (a == b) {
      return true;
    }
    if (!(b instanceof List) || a.size() != ((List) b).size()) {
      return false;
    }
    Iterator other = ((List) b).iterator();
    for (Object element : a) {
      Object otherElement = other.next();
      if (element == null ? otherElement != null : !element.equals(otherElement)) {
        return false;
      }
    }
    return true;
  }
}
