package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import java.util.stream.Collectors;

/** Stand-in for Guava's Sets.difference: a live view of the elements of one set that are not in another. */
public final class SetDifference extends AbstractSet {
  private final Set set1;
  private final Set set2;

  public SetDifference(Set set1, Set set2) {
    this.set1 = set1;
    this.set2 = set2;
  }

  @Override
  public Iterator iterator() {
    return ((Set<Object>) set1).stream().filter(e -> !set2.contains(e)).collect(Collectors.toList()).iterator();
  }

  @Override
  public int size() {
    return (int) ((Set<Object>) set1).stream().filter(e -> !set2.contains(e)).count();
  }

  @Override
  public boolean contains(Object o) {
    return set1.contains(o) && !set2.contains(o);
  }
}
