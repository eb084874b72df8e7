package unnamed;

import android.util.Pair;

import java.util.Comparator;

/** Orders pairs by their second element, a Double distance, nearest first. */
final class DistanceComparator implements Comparator {
  static final Comparator INSTANCE = new DistanceComparator();

  private DistanceComparator() {}

  @Override
  public final int compare(Object o1, Object o2) {
    return Double.compare((Double) ((Pair) o1).second, (Double) ((Pair) o2).second);
  }
}
