package unnamed;

import java.util.Comparator;

/** Orders the results page's entries by id, so each signal keeps its place as its entry updates. */
final class EntryComparator implements Comparator {
  static final Comparator INSTANCE = new EntryComparator();

  private EntryComparator() {}

  @Override
  public final int compare(Object o1, Object o2) {
    return ((EntrySummary) o1).id.compareTo(((EntrySummary) o2).id);
  }
}
