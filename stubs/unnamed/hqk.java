package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Guava's Ordering: b() (explicit) orders values as they stand in the given list; a
 * value that is not in it can't be compared and throws.
 */
public final class hqk {
  private hqk() {}

  public static Comparator b(List order) {
    List copy = new ArrayList(order);
    return (a, c) -> Integer.compare(rank(copy, a), rank(copy, c));
  }

  private static int rank(List order, Object value) {
    int index = order.indexOf(value);
    if (index < 0) {
      throw new ClassCastException("Cannot compare value: " + value);
    }
    return index;
  }
}
