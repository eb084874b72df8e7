/*
 * A live view of set1 minus set2 that is computed again on each call, so later changes to either
 * set show up. size walks all of set1 every time.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** The elements of one set that another lacks, as a view of both. */
final class SetDifferenceView extends AbstractSet {
  private final Set set1;
  private final Set set2;

  SetDifferenceView(Set set1, Set set2) {
    this.set1 = set1;
    this.set2 = set2;
  }

  @Override
  public final Iterator iterator() {
    return set1.stream().filter(element -> !set2.contains(element)).iterator();
  }

  @Override
  public final int size() {
    return (int) set1.stream().filter(element -> !set2.contains(element)).count();
  }

  @Override
  public final boolean contains(Object element) {
    // Membership needs no scan: the element must be in set1 and absent from set2.
    return set1.contains(element) && !set2.contains(element);
  }
}
